package app.log2;

/**
 * Stand-in for Play services' Preconditions as app.transport.MlKitContext names it (renamed in the
 * first commit).
 */
public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
