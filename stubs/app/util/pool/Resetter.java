package app.util.pool;

/**
 * Stand-in for Glide's FactoryPools.Resetter (renamed in the first commit): clears an object before
 * it goes back into the pool.
 */
public interface Resetter {
    void reset(Object object);
}
