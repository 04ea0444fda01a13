package okhttp.connection;

/**
 * Stand-in for OkHttp 3's ExchangeFinder (renamed in the first commit), as CallConnectionHolder
 * reads it: the connection being connected.
 */
public final class ExchangeFinder {
    public PooledConnection connectingConnection;
}
