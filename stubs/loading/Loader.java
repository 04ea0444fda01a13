package loading;

/**
 * Stand-in for Glide's ModelLoader as app.flow.DynamicProvider names it; nothing calls a member of
 * it.
 */
public interface Loader {
}
