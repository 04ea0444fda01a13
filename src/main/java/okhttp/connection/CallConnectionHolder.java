/*
 * Tracks one HTTP call's hold on a pooled connection and its current exchange, and decides when
 * the call is finished and when its connection can be given back or closed. The mutable state is
 * read and written under the connection pool's monitor. Closing sockets and calling the event
 * listener happen after that lock is released. Exchanges report each finished body through
 * exchangeMessageDone; once the call is done, release detaches it from its connection and emits
 * callEnd or callFailed, checking the call timeout configured at construction.
 */
package okhttp.connection;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.Util;

public final class CallConnectionHolder {

    public final Timeout timeout = new Timeout(this, 0);
    public Object tag;
    public final OkHttpClient client;
    public final Call call;

    /**
     * Set while a connection is being established; cancel prefers its connectingConnection over
     * connection.
     */
    public ExchangeFinder connectionPlan;

    public PooledConnection connection;

    public Exchange exchange;
    public boolean requestBodyDone;
    public boolean responseBodyDone;
    /**
     * Once set, detachExchange throws, and release without force may detach the call from its
     * connection.
     */
    public boolean noNewExchanges;
    public boolean canceled;
    public boolean timeoutReported;

    public Request request;

    public final ConnectionPool pool;
    public final EventListener eventListener;

    public CallConnectionHolder(OkHttpClient okHttpClient, Call call) {
        this.client = okHttpClient;
        this.pool = Internal.instance.realConnectionPool(okHttpClient.connectionPool());
        this.call = call;
        this.eventListener = okHttpClient.eventListenerFactory().create(call);
        this.timeout.timeout((long) okHttpClient.callTimeoutMillis(), TimeUnit.MILLISECONDS);
    }

    public final void cancel() {
        Exchange exchange;
        PooledConnection plan;
        // State is read under the pool lock, but the codec cancel or socket close runs outside it.
        synchronized (this.pool) {
            this.canceled = true;
            exchange = this.exchange;
            ExchangeFinder exchangeFinder = this.connectionPlan;
            // A connection still being set up is preferred over the established one, so cancel can
            // abort a connect in progress.
            plan = (exchangeFinder == null || exchangeFinder.connectingConnection == null) ? this.connection : exchangeFinder.connectingConnection;
        }
        // With an active exchange its codec is cancelled; otherwise the raw socket is closed
        // directly.
        if (exchange != null) {
            exchange.codec.cancel();
        } else if (plan != null) {
            Util.closeQuietly(plan.rawSocket);
        }
    }

    public final void detachExchange() {
        synchronized (this.pool) {
            if (this.noNewExchanges) {
                throw new IllegalStateException();
            }
            this.exchange = null;
        }
    }

    public final IOException exchangeMessageDone(Exchange exchange, boolean requestDone, boolean responseDone, IOException exception) {
        boolean changed;
        boolean finished = false;
        synchronized (this.pool) {
            // Reports from an exchange that is no longer current are ignored, and the exception is
            // passed back unchanged.
            if (exchange != this.exchange) {
                return exception;
            }
            if (requestDone) {
                if (!this.requestBodyDone) {
                    changed = true;
                } else {
                    changed = false;
                }
                this.requestBodyDone = true;
            } else {
                changed = false;
            }
            if (responseDone) {
                if (!this.responseBodyDone) {
                    changed = true;
                }
                this.responseBodyDone = true;
            }
            // changed makes sure only the report that completes the second body bumps the success
            // count and releases; a repeated report does neither. Example: request reported done,
            // then response done with requestDone false, so the second call sets changed and
            // finishes.
            if (this.requestBodyDone && this.responseBodyDone && changed) {
                exchange.codec.connection().successCount++;
                this.exchange = null;
                finished = true;
            }
        }
        if (finished) {
            // release is called after this lock is dropped; it takes the pool lock again itself
            // and notifies listeners outside it.
            return release(exception, false);
        }
        return exception;
    }

    public final boolean isCanceled() {
        boolean result;
        synchronized (this.pool) {
            result = this.canceled;
        }
        return result;
    }

    public final IOException release(IOException exception, boolean force) {
        PooledConnection releasedConnection;
        boolean callDone;
        Socket socket;
        synchronized (this.pool) {
            callDone = false;
            // A forced release while an exchange is still active is refused with an
            // IllegalStateException.
            if (!force || this.exchange == null) {
                PooledConnection current = this.connection;
                // The call leaves its connection only when it has one, no exchange is active, and
                // either force is set or new exchanges are disallowed.
                if (current == null || this.exchange != null || (!force && !this.noNewExchanges)) {
                    socket = null;
                } else {
                    socket = removeCallFromConnection();
                }
                // releasedConnection is non-null only when removeCallFromConnection has just
                // cleared connection; a still-attached connection is not reported as released.
                if (this.connection != null) {
                    current = null;
                }
                releasedConnection = current;
                // The call counts as done only when new exchanges are disallowed and no exchange
                // remains.
                if (this.noNewExchanges && this.exchange == null) {
                    callDone = true;
                }
            } else {
                throw new IllegalStateException("cannot release connection while it is in use");
            }
        }
        Util.closeQuietly(socket);
        if (releasedConnection != null) {
            this.eventListener.connectionReleased(this.call, releasedConnection);
        }
        if (callDone) {
            boolean failed = exception != null;
            // Unless a timeout was already reported, a fired call timeout replaces the result with
            // an InterruptedIOException whose cause is the original exception, if there was one.
            if (!this.timeoutReported && this.timeout.exit()) {
                InterruptedIOException interruptedIOException = new InterruptedIOException("timeout");
                if (exception != null) {
                    interruptedIOException.initCause(exception);
                }
                exception = interruptedIOException;
            }
            if (failed) {
                this.eventListener.callFailed(this.call, exception);
            } else {
                this.eventListener.callEnd(this.call);
            }
        }
        return exception;
    }

    public final IOException disallowNewExchanges(IOException exception) {
        synchronized (this.pool) {
            // The flag is set first, so the release below can treat the call as finishing.
            this.noNewExchanges = true;
        }
        return release(exception, false);
    }

    // Detaches this call from its connection; returns the socket to close when the now idle connection is evicted.
    public final Socket removeCallFromConnection() {
        // Must run while the pool lock is held, as it is inside release, because notifyAll below
        // needs that monitor; connection must be non-null. This holder's entry is found by
        // comparing each reference's referent with this, and a missing entry throws
        // IllegalStateException.
        int size = this.connection.allocations.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (((Reference) this.connection.allocations.get(i)).get() == this) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            PooledConnection pooledConnection = this.connection;
            pooledConnection.allocations.remove(i);
            this.connection = null;
            // When this was the last call on the connection, its idle time is stamped; the
            // connection is evicted and its socket returned if it takes no new exchanges or the
            // pool keeps no idle connections, and otherwise threads waiting on the pool are woken.
            if (pooledConnection.allocations.isEmpty()) {
                pooledConnection.idleAtNanos = System.nanoTime();
                ConnectionPool connectionPool = this.pool;
                connectionPool.getClass();
                if (pooledConnection.noNewExchanges || connectionPool.maxIdleConnections == 0) {
                    connectionPool.connections.remove(pooledConnection);
                    return pooledConnection.socket;
                }
                connectionPool.notifyAll();
            }
            return null;
        }
        throw new IllegalStateException();
    }
}
