package app.model;

/**
 * Stand-in for Glide's MultiModelLoaderFactory as app.common.ServiceProvider names it: the loader
 * from one model class to one data class.
 */
public interface LoaderRegistry {
    ModelLoader build(Class modelClass, Class dataClass);
}
