package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Play services' Handler wrapper (renamed in the first commit): a Handler on a looper.
 */
public class HandlerWrapper extends Handler {
    public HandlerWrapper(Looper looper) {
        super(looper);
    }
}
