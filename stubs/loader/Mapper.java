package loader;

/**
 * Stand-in for Glide's ModelLoaderFactory as app.transport.TransportBackendAdapter names it: build
 * a loader, and tear down.
 */
public interface Mapper {
    Loader newLoader(LoadRequest request);

    void teardown();
}
