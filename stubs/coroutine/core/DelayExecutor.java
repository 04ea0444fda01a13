package coroutine.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for kotlinx.coroutines' DefaultExecutor (internal to kotlinx), as coroutine.core.EventLoop
 * calls it: resumes a continuation after a delay, on its own thread.
 */
public final class DelayExecutor {
    public static final DelayExecutor instance = new DelayExecutor();

    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DelayExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private DelayExecutor() {
    }

    public void scheduleResume(long timeMillis, ResumeCallback continuation) {
        timer.schedule(continuation::resume, Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
    }
}
