package app.util.pool;

/**
 * Stand-in for Glide's empty FactoryPools resetter, which the SDK merged into a class selected by
 * kind (21 here): it leaves the object as it is.
 */
public final class EmptyResetter implements Resetter {
    public final int kind;

    public EmptyResetter(int kind) {
        this.kind = kind;
    }

    @Override
    public void reset(Object object) {
    }
}
