/*
 * Describes a three-field record (logEventKey, eventCount, inferenceDurationStats) with tags 1 to
 * 3 and exposes one shared encoder instance. The static block builds the descriptors once, at
 * class load.
 */
package app.flow;

public final class LogEventEncoder implements encoding.ValueEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    // Builds the field descriptors with their protobuf tags.
    static {
        // Each name is paired with the tag set right after it, so logEventKey is 1, eventCount is
        // 2 and inferenceDurationStats is 3. writeFieldValueLast closes the chain.
        fields.FieldBuilder builder = new fields.FieldBuilder("logEventKey");
        proto.ProtoTag protoTag = new proto.ProtoTag(1, 0);
        protoTag.tag = 1;
        fields.FieldBuilder builder2 = EncoderUtils.encodeNamedField(protoTag, builder, "eventCount");
        proto.ProtoTag protoTag2 = new proto.ProtoTag(1, 0);
        protoTag2.tag = 2;
        fields.FieldBuilder builder3 = EncoderUtils.encodeNamedField(protoTag2, builder2, "inferenceDurationStats");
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
