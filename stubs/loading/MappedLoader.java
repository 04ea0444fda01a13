package loading;

/**
 * Stand-in for the Glide model loaders that map the model and ask another loader (merged and
 * renamed in the first commit).
 */
public final class MappedLoader implements Loader {
    public final Loader wrapped;
    public final int kind;

    public MappedLoader(Loader wrapped, int kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }
}
