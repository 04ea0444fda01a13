package app.util.pool;

import androidx.core.util.Pools;

public abstract class FactoryPools {
    public static final EmptyResetter DEFAULT_RESETTER = new EmptyResetter(21);

    /**
     * size caps how many released objects are kept. Extra releases are discarded.
     */
    public static FactoryPool createPool(int size, Factory factory) {
        Pools.SynchronizedPool sync = new Pools.SynchronizedPool(size);
        EmptyResetter resetter = DEFAULT_RESETTER;
        FactoryPool wrapper = new FactoryPool(sync, factory, resetter);
        return wrapper;
    }
}
