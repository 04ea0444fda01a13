package app.model;

/**
 * Stand-in for the Glide model loaders that the SDK merged into one class, selected by kind
 * (renamed in the first commit): a loader over a source object.
 */
public final class AdapterLoader implements ModelLoader {
    public final Object source;
    public final int kind;

    public AdapterLoader(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
