package checks;

import java.util.Objects;

/**
 * Stand-in for the check that the first commit's telemetry encoders make on the value they
 * encode before encoding it (a renamed SDK helper): the value must not be null.
 */
public final class Values {
    private Values() {
    }

    public static void inspect(Object value) {
        Objects.requireNonNull(value);
    }
}
