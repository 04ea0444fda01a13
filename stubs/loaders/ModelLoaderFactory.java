package loaders;

/** Stand-in for Glide's ModelLoaderFactory as app.util.MultiSourceAdapter names it. */
public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory factory);
}
