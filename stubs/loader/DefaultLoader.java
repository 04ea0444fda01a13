package loader;

/**
 * Stand-in for the Glide model loader that a factory in app.transport.TransportBackendAdapter
 * builds around itself (renamed in the first commit).
 */
public final class DefaultLoader implements Loader {
    public final Object factory;

    public DefaultLoader(Object factory) {
        this.factory = factory;
    }
}
