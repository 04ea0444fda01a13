package util;

/**
 * Stand-in for Play services' Preconditions as oaid.identity.OpenIdConnector names it (renamed in
 * the first commit).
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
