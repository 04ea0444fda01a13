package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Play services' task implementation (renamed in the first commit): a task that is
 * given its result or its failure.
 */
public final class TaskImpl {
    private final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    public void setResult(Object result) {
        source.setResult(result);
    }

    public void setException(Exception exception) {
        source.setException(exception);
    }
}
