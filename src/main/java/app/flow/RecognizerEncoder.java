/*
 * Describes a five-field recognizer record with tags 1 to 5 and exposes one shared encoder
 * instance. The static block builds the descriptors once, at class load, by chaining one builder
 * per field through EncoderUtils.
 */
package app.flow;

public final class RecognizerEncoder implements encoding.ValueEncoder {
    public static final RecognizerEncoder INSTANCE = new RecognizerEncoder();

    // Builds the field descriptors with their protobuf tags.
    static {
        // Each builder is finished by the next call, using the tag set just after its name. That
        // gives errorCode 1, hasResult 2, isColdCall 3, imageInfo 4 and recognizerOptions 5.
        // Inserting a field shifts every later tag.
        fields.FieldBuilder builder = new fields.FieldBuilder("errorCode");
        proto.ProtoTag protoTag = new proto.ProtoTag(1, 0);
        protoTag.tag = 1;
        fields.FieldBuilder builder2 = EncoderUtils.encodeNamedField(protoTag, builder, "hasResult");
        proto.ProtoTag protoTag2 = new proto.ProtoTag(1, 0);
        protoTag2.tag = 2;
        fields.FieldBuilder builder3 = EncoderUtils.encodeNamedField(protoTag2, builder2, "isColdCall");
        proto.ProtoTag protoTag3 = new proto.ProtoTag(1, 0);
        protoTag3.tag = 3;
        fields.FieldBuilder builder4 = EncoderUtils.encodeNamedField(protoTag3, builder3, "imageInfo");
        proto.ProtoTag protoTag4 = new proto.ProtoTag(1, 0);
        protoTag4.tag = 4;
        fields.FieldBuilder builder5 = EncoderUtils.encodeNamedField(protoTag4, builder4, "recognizerOptions");
        proto.ProtoTag protoTag5 = new proto.ProtoTag(1, 0);
        protoTag5.tag = 5;
        // writeFieldValueLast closes the chain with tag 5 and starts no further builder.
        EncoderUtils.writeFieldValueLast(protoTag5, builder5);
    }

    @Override
    public final void encode(Object obj, Object context) {
        checks.CastChecks.check(obj);
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) context;
        throw null;
    }
}
