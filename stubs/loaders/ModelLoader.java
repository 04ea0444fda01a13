package loaders;

/**
 * Stand-in for Glide's ModelLoader as app.util.MultiSourceAdapter names it; nothing calls a member
 * of it.
 */
public interface ModelLoader {
}
