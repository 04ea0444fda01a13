package app.util.pool;

/**
 * Stand-in for Glide's FactoryPools.Factory as app.common.ServiceProvider names it: makes a new
 * pooled object.
 */
public interface PoolFactory {
    Object createPool();
}
