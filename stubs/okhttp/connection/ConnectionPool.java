package okhttp.connection;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for OkHttp 3's RealConnectionPool (renamed in the first commit), as
 * CallConnectionHolder uses it: its lock, how many idle connections it may keep, and its
 * connections. Its default (okhttp3.ConnectionPool()) keeps 5.
 */
public final class ConnectionPool {
    public final int maxIdleConnections;
    public final Deque<PooledConnection> connections = new ArrayDeque<>();

    public ConnectionPool(int maxIdleConnections) {
        this.maxIdleConnections = maxIdleConnections;
    }
}
