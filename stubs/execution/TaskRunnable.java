package execution;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

/**
 * Stand-in for ML Kit's task runnable (renamed in the first commit, merged with others by kind):
 * runs the callable and completes the task with its result or its exception.
 */
public final class TaskRunnable implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource source;
    public final int kind;

    public TaskRunnable(Callable callable, TaskCompletionSource source, int kind) {
        this.callable = callable;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            source.setResult(callable.call());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
