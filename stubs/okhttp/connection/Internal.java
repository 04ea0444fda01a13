package okhttp.connection;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for OkHttp 3's okhttp3.internal.Internal, which CallConnectionHolder (a copy of OkHttp
 * 3.14's Transmitter) reaches the client's connection pool through; OkHttp 4, the version served
 * here, has no such hook. It gives the one pool state kept for each okhttp3.ConnectionPool.
 */
public final class Internal {
    public static final Internal instance = new Internal();

    private final Map<okhttp3.ConnectionPool, ConnectionPool> pools = new WeakHashMap<>();

    private Internal() {
    }

    public synchronized ConnectionPool realConnectionPool(okhttp3.ConnectionPool pool) {
        ConnectionPool real = pools.get(pool);
        if (real == null) {
            real = new ConnectionPool(5);
            pools.put(pool, real);
        }
        return real;
    }
}
