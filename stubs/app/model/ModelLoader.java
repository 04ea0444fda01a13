package app.model;

/**
 * Stand-in for Glide's ModelLoader as app.common.ServiceProvider names it (renamed in the first
 * commit); nothing calls a member of it.
 */
public interface ModelLoader {
}
