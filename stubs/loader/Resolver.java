package loader;

/**
 * Stand-in for Glide's DataRewinder as app.transport.TransportBackendAdapter names it: b() rewinds
 * and gives the data.
 */
public interface Resolver {
    Object b();
}
