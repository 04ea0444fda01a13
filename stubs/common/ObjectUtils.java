package common;

import java.util.Objects;

/**
 * Stand-in for Play services' Objects helpers (renamed in the first commit), with the members its
 * SDK copies call.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** Whether both are null or equal. */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The array, or an empty one for null. */
    public static byte[] orEmpty(byte[] bytes) {
        return bytes == null ? new byte[0] : bytes;
    }
}
