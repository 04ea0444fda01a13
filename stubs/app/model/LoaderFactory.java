package app.model;

/** Stand-in for Glide's ModelLoaderFactory as app.common.ServiceProvider names it. */
public interface LoaderFactory {
    ModelLoader buildLoader(LoaderRegistry registry);
}
