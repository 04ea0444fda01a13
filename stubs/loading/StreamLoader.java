package loading;

/**
 * Stand-in for the Glide's loader of a URL model as an InputStream, through another loader (merged
 * and renamed in the first commit).
 */
public final class StreamLoader implements Loader {
    public final Loader wrapped;

    public StreamLoader(Loader wrapped) {
        this.wrapped = wrapped;
    }
}
