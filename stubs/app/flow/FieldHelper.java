package app.flow;

/**
 * Stand-in for the SDK helper that one group of the first commit's telemetry encoders calls to
 * finish its last field: the same as EncoderUtils.writeFieldValueLast.
 */
public final class FieldHelper {
    private FieldHelper() {
    }

    public static void finish(proto.ProtoTag protoTag, descriptor.FieldDescriptorBuilder builder) {
        EncoderUtils.writeFieldValueLast(protoTag, builder);
    }
}
