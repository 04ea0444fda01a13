package app.engine;

/**
 * Stand-in for the object Glide's pool factory in app.common.ServiceProvider makes (renamed in the
 * first commit; nothing reads it).
 */
public final class PooledObject {
}
