package common;

/**
 * Stand-in for Play services' Preconditions as the first commit's ModuleInstall code names it
 * (renamed).
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static Object checkNotNullWithMessage(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
