package okhttp.connection;

/**
 * Stand-in for OkHttp 3's Exchange (renamed in the first commit), as CallConnectionHolder reads it:
 * its codec.
 */
public final class Exchange {
    public final ExchangeCodec codec;

    public Exchange(ExchangeCodec codec) {
        this.codec = codec;
    }
}
