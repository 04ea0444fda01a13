package okhttp.connection;

import okio.AsyncTimeout;

/**
 * Stand-in for the call timeout of OkHttp 3's Transmitter (an okio AsyncTimeout, merged with
 * others by kind in the first commit): when it fires, the call is cancelled.
 */
public final class Timeout extends AsyncTimeout {
    public final CallConnectionHolder holder;
    public final int kind;

    public Timeout(CallConnectionHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    protected void timedOut() {
        holder.cancel();
    }
}
