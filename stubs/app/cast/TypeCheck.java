package app.cast;

import java.util.Objects;

/**
 * Stand-in for the check that the first commit's telemetry encoders make on the value they
 * encode before encoding it (a renamed SDK helper): the value must not be null.
 */
public final class TypeCheck {
    private TypeCheck() {
    }

    public static void check(Object value) {
        Objects.requireNonNull(value);
    }
}
