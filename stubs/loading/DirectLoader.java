package loading;

/**
 * Stand-in for the Glide model loaders that hand the model through as the data (merged and renamed
 * in the first commit).
 */
public final class DirectLoader implements Loader {
    public final int kind;

    public DirectLoader(int kind) {
        this.kind = kind;
    }
}
