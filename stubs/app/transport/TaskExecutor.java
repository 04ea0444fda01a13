package app.transport;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for ML Kit's shared task executor (renamed in the first commit): runs tasks on one
 * background thread.
 */
public enum TaskExecutor implements Executor {
    INSTANCE;

    private final ExecutorService thread = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable runnable) {
        thread.execute(runnable);
    }
}
