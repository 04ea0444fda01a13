package dispatch;

import java.util.concurrent.Executor;

/**
 * Stand-in for an SDK's dispatcher that runs its work on an executor (renamed in the first commit).
 */
public class QueueDispatcher implements tasks.TaskDispatcher {
    public final Executor executor;

    public QueueDispatcher(Executor executor) {
        this.executor = executor;
    }

    /** Runs the work (a Runnable) on the executor. */
    public void execute(Object work) {
        executor.execute((Runnable) work);
    }
}
