package app.model;

/**
 * Stand-in for the model class of Glide's URL loader as app.common.ServiceProvider names it (class
 * literal only).
 */
public final class SourceModel {
    private SourceModel() {
    }
}
