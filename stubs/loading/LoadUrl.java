package loading;

/**
 * Stand-in for the model class of Glide's URL loader as app.flow.DynamicProvider names it (class
 * literal only).
 */
public final class LoadUrl {
    private LoadUrl() {
    }
}
