package guard;

/**
 * Stand-in for a Firebase transport function interface (renamed in the first commit): applies to
 * one value.
 */
public interface Encoder {
    Object apply(Object value);
}
