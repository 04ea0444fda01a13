package worker;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for an SDK's queue worker (renamed in the first commit): its queue of tasks, and running
 * one.
 */
public class TaskQueueWorker {
    public final LinkedBlockingQueue<Task> queue = new LinkedBlockingQueue<>();

    public void processTask(Task task) throws InterruptedException {
        task.run();
    }
}
