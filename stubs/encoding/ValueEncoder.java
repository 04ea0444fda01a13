package encoding;

/**
 * Stand-in for the Firebase encoders' ObjectEncoder, as the ML Kit telemetry encoders of the
 * first commit name it: encodes a value into an encoder context.
 */
public interface ValueEncoder {
    void encode(Object value, Object context);
}
