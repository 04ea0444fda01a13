package loaders;

/**
 * Stand-in for Glide's MultiModelLoaderFactory as app.util.MultiSourceAdapter names it; only passed
 * through.
 */
public interface MultiModelLoaderFactory {
}
