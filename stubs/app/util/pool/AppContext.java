package app.util.pool;

/**
 * Stand-in for Glide's empty FactoryPools resetter, which the first commit's SDK code merged into a
 * class it calls AppContext (kind 21; not the app's AppContext helper): it leaves the object as it
 * is.
 */
public final class AppContext implements Resetter {
    public final int kind;

    public AppContext(int kind) {
        this.kind = kind;
    }

    @Override
    public void reset(Object object) {
    }
}
