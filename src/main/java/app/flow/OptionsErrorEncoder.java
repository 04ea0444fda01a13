/*
 * Describes a two-field record (options, errorCode) with tags 1 and 2 and exposes one shared
 * encoder instance.
 */
package app.flow;

public final class OptionsErrorEncoder implements encoding.ValueEncoder {
    public static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

    // Builds the field descriptors with their protobuf tags.
    static {
        // options is finished with tag 1 when the errorCode builder is opened. errorCode then gets
        // tag 2 from writeFieldValueLast, which closes the chain.
        fields.FieldBuilder builder = new fields.FieldBuilder("options");
        proto.ProtoTag protoTag = new proto.ProtoTag(1, 0);
        protoTag.tag = 1;
        fields.FieldBuilder builder2 = EncoderUtils.encodeNamedField(protoTag, builder, "errorCode");
        proto.ProtoTag protoTag2 = new proto.ProtoTag(1, 0);
        protoTag2.tag = 2;
        EncoderUtils.writeFieldValueLast(protoTag2, builder2);
    }

    @Override
    public final void encode(Object obj, Object context) {
        checks.CastChecks.check(obj);
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) context;
        throw null;
    }
}
