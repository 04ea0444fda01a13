package loading;

/** Stand-in for Glide's ModelLoaderFactory as app.flow.DynamicProvider names it. */
public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
