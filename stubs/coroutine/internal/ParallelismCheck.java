package coroutine.internal;

/**
 * Stand-in for kotlinx.coroutines' checkParallelism (internal to kotlinx), as
 * coroutine.core.EventLoop calls it: the parallelism of a dispatcher must be at least 1.
 */
public final class ParallelismCheck {
    private ParallelismCheck() {
    }

    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
