package coroutine.core;

/**
 * Stand-in for the continuation that kotlinx.coroutines resumes after a delay, as
 * coroutine.core.EventLoop names it.
 */
public interface ResumeCallback {
    void resume();
}
