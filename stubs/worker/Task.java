package worker;

/**
 * Stand-in for the work item of an SDK's queue worker (renamed in the first commit): something to
 * run.
 */
public interface Task {
    void run() throws InterruptedException;
}
