package tasks;

/**
 * Stand-in for an SDK's task dispatcher as app.log.DispatchRunnable names it (renamed in the first
 * commit); only read and cast.
 */
public interface TaskDispatcher {
}
