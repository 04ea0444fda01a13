package loaders;

/**
 * Stand-in for Glide's UriLoader (renamed in the first commit): loads content Uris through a
 * fetcher factory.
 */
public final class UriLoader implements ModelLoader {
    public final Object factory;

    public UriLoader(Object factory) {
        this.factory = factory;
    }
}
