/*
 * Builds thread-safe FactoryPools of a given capacity, all sharing one resetter. The size must be
 * positive.
 */
package app.util.pool;

import androidx.core.util.Pools;

public abstract class FactoryPools {
    public static final EmptyResetter DEFAULT_RESETTER = new EmptyResetter(21);

    public static FactoryPool createPool(int size, Factory factory) {
        return new FactoryPool(new Pools.SynchronizedPool(size), factory, DEFAULT_RESETTER);
    }
}
