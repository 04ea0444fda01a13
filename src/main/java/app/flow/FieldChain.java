package app.flow;

/**
 * Field-descriptor chaining of the telemetry encoders that name their builder
 * descriptor.FieldDescriptorBuilder or schema.FieldBuilder: as EncoderUtils.encodeNamedField,
 * finishes {@code builder} with {@code tag} and returns a new builder, of the same type, for the
 * field named {@code next}.
 */
public final class FieldChain {
    private FieldChain() {
    }

    public static descriptor.FieldDescriptorBuilder encodeNamedField(proto.ProtoTag tag, descriptor.FieldDescriptorBuilder builder, String next) {
        EncoderUtils.writeFieldValue(tag, builder);
        return new descriptor.FieldDescriptorBuilder(next);
    }

    public static schema.FieldBuilder encodeNamedField(common.ProtoTag tag, schema.FieldBuilder builder, String next) {
        EncoderUtils.writeFieldValue(tag, builder);
        return new schema.FieldBuilder(next);
    }
}
