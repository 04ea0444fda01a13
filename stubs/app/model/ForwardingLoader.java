package app.model;

/**
 * Stand-in for the Glide model loaders that wrap another loader (merged into one class, selected
 * by kind, and renamed in the first commit).
 */
public final class ForwardingLoader implements ModelLoader {
    public final ModelLoader wrapped;
    public final int kind;

    public ForwardingLoader(ModelLoader wrapped, int kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }
}
