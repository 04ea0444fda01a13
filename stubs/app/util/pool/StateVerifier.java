package app.util.pool;

/**
 * Stand-in for Glide's StateVerifier (renamed in the first commit), as FactoryPool uses it:
 * records whether its object currently sits in a pool.
 */
public class StateVerifier {
    public volatile boolean inPool;
}
