/*
 * Describes a three-field record (options, errorCode, durationMs) with tags 1 to 3 and exposes one
 * shared encoder instance. The static block builds the descriptors once, when the class loads.
 */
package app.flow;

public final class DurationEncoder implements encoding.ValueEncoder {
    public static final DurationEncoder INSTANCE = new DurationEncoder();

    // Builds the field descriptors with their protobuf tags.
    static {
        // The tag created after each name belongs to that name, so options is 1, errorCode is 2
        // and durationMs is 3. Reordering the lines changes those numbers.
        fields.FieldBuilder builder = new fields.FieldBuilder("options");
        proto.ProtoTag protoTag = new proto.ProtoTag(1, 0);
        protoTag.tag = 1;
        fields.FieldBuilder builder2 = EncoderUtils.encodeNamedField(protoTag, builder, "errorCode");
        proto.ProtoTag protoTag2 = new proto.ProtoTag(1, 0);
        protoTag2.tag = 2;
        fields.FieldBuilder builder3 = EncoderUtils.encodeNamedField(protoTag2, builder2, "durationMs");
        proto.ProtoTag protoTag3 = new proto.ProtoTag(1, 0);
        protoTag3.tag = 3;
        EncoderUtils.writeFieldValueLast(protoTag3, builder3);
    }

    @Override
    public final void encode(Object obj, Object context) {
        checks.CastChecks.check(obj);
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) context;
        throw null;
    }
}
