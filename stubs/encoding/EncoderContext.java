package encoding;

/**
 * Stand-in for the Firebase encoders' ObjectEncoderContext, as the ML Kit telemetry encoders of
 * the first commit name it; they only cast to it.
 */
public interface EncoderContext {
}
