package loader;

/**
 * Stand-in for Glide's MultiModelLoaderFactory as app.transport.TransportBackendAdapter names it;
 * only passed through.
 */
public interface LoadRequest {
}
