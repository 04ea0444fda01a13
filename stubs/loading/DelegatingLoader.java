package loading;

/**
 * Stand-in for the Glide model loaders that delegate to an adapter (merged and renamed in the first
 * commit).
 */
public final class DelegatingLoader implements Loader {
    public final Object adapter;
    public final int kind;

    public DelegatingLoader(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }
}
