package loaders;

/**
 * Stand-in for Glide's UnitModelLoader (renamed in the first commit): the loader that hands the
 * model through.
 */
public final class FallbackLoader implements ModelLoader {
    public static final FallbackLoader INSTANCE = new FallbackLoader();

    private FallbackLoader() {
    }
}
