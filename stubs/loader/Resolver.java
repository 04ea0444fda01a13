package loader;

/**
 * Stand-in for Glide's DataRewinder as app.transport.TransportBackendAdapter names it: rewinds and
 * gives the data.
 */
public interface Resolver {
    Object rewindAndGet();
}
