package loader;

/**
 * Stand-in for Glide's ModelLoader as app.transport.TransportBackendAdapter names it; nothing calls
 * a member of it.
 */
public interface Loader {
}
