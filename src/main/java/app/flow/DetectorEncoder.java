/*
 * Describes a four-field record to the encoding framework and exposes one shared encoder for it.
 * The static block chains field builders through EncoderUtils, so that each field name gets its
 * tag number in declaration order.
 */
package app.flow;

public final class DetectorEncoder implements encoding.ValueEncoder {
    public static final DetectorEncoder INSTANCE = new DetectorEncoder();

    // Builds the field descriptors with their protobuf tags.
    static {
        // Each builder is finished by the next helper call, using the tag set just after it was
        // made. That gives errorCode 1, isColdCall 2, imageInfo 3 and detectorOptions 4. Moving a
        // line shifts every later pairing.
        fields.FieldBuilder builder = new fields.FieldBuilder("errorCode");
        proto.ProtoTag protoTag = new proto.ProtoTag(1, 0);
        protoTag.tag = 1;
        fields.FieldBuilder builder2 = EncoderUtils.encodeNamedField(protoTag, builder, "isColdCall");
        proto.ProtoTag protoTag2 = new proto.ProtoTag(1, 0);
        protoTag2.tag = 2;
        fields.FieldBuilder builder3 = EncoderUtils.encodeNamedField(protoTag2, builder2, "imageInfo");
        proto.ProtoTag protoTag3 = new proto.ProtoTag(1, 0);
        protoTag3.tag = 3;
        fields.FieldBuilder builder4 = EncoderUtils.encodeNamedField(protoTag3, builder3, "detectorOptions");
        proto.ProtoTag protoTag4 = new proto.ProtoTag(1, 0);
        protoTag4.tag = 4;
        // The last field goes through writeFieldValueLast, which opens no further builder and so
        // closes the chain.
        EncoderUtils.writeFieldValueLast(protoTag4, builder4);
    }

    @Override
    public final void encode(Object obj, Object context) {
        checks.CastChecks.check(obj);
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) context;
        throw null;
    }
}
