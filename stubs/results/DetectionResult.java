package results;

/**
 * Stand-in for the VisionKit pipeline's result message (a protobuf-lite message, renamed in the
 * first commit), as app.flow.DynamicProvider uses it: the default instance, whose fields all hold
 * their defaults and so serialize to no bytes.
 */
public final class DetectionResult {
    private static final DetectionResult DEFAULT_INSTANCE = new DetectionResult();

    private DetectionResult() {
    }

    public static DetectionResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public byte[] toByteArray() {
        return new byte[0];
    }
}
