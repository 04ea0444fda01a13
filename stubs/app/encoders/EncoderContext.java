package app.encoders;

/**
 * The ObjectEncoderContext stand-in (encoding.EncoderContext) under the name the app.common
 * encoders use.
 */
public interface EncoderContext extends encoding.EncoderContext {
}
