package app.util.pool;

/**
 * Stand-in for Glide's FactoryPools.Factory as FactoryPool, TransportBackendAdapter and
 * ServiceProvider name it: makes a new object when the pool is empty.
 */
public interface Factory {
    Object create();
}
