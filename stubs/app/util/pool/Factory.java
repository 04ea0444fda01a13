package app.util.pool;

/**
 * Stand-in for Glide's FactoryPools.Factory as FactoryPool and TransportBackendAdapter name it
 * (renamed in the first commit): makes a new object when the pool is empty.
 */
public interface Factory {
    Object createSha256Digest();
}
