package okhttp.connection;

/**
 * Stand-in for OkHttp 3's ExchangeCodec (renamed in the first commit): the connection it writes on,
 * and cancelling it.
 */
public interface ExchangeCodec {
    PooledConnection connection();

    void cancel();
}
