package loading;

/** Stand-in for Glide's MultiModelLoaderFactory as app.flow.DynamicProvider names it. */
public interface LoaderRegistry {
    Loader forTypes(Class modelClass, Class dataClass);
}
