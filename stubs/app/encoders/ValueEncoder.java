package app.encoders;

/**
 * The ObjectEncoder stand-in (encoding.ValueEncoder) under the name the app.common encoders use.
 */
public interface ValueEncoder extends encoding.ValueEncoder {
}
