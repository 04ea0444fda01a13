/*
 * Lazily creates one background HandlerThread named "MLHandler" and keeps its looper in a
 * HandlerWrapper. LOCK ensures that concurrent first calls share one instance. submitTask does not
 * use that thread: it pairs a Callable with a fresh TaskCompletionSource, runs the pair on
 * TaskExecutor and returns the source's Task.
 */
package app.transport;

import android.os.HandlerThread;
import android.os.Looper;

import execution.TaskRunnable;
import handler.HandlerWrapper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

/**
 * Singleton holding a handler bound to the "MLHandler" background thread.
 */
public final class MLHandler {
    public static final Object LOCK = new Object();
    public final HandlerWrapper handler;
    public static MLHandler instance;

    public MLHandler(Looper looper) {
        handler = new HandlerWrapper(looper);
    }

    public static MLHandler getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler",9);
                // The thread must be started before getLooper, which waits until the new thread
                // has prepared its looper.
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                instance = new MLHandler(looper);
            }
            return instance;
        }
    }

    public static Task submitTask(Callable callable) {
        TaskCompletionSource tcs = new TaskCompletionSource();
        TaskRunnable runnable = new TaskRunnable(callable, tcs,18);
        TaskExecutor.INSTANCE.execute(runnable);
        return tcs.getTask();
    }
}
