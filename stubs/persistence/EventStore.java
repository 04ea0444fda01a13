package persistence;

/**
 * Stand-in for Firebase transport's EventStore as app.util.MultiSourceAdapter names it; only cast.
 */
public interface EventStore {
}
