/*
 * Describes a three-field record (modelType, isSuccessful, modelName) with tags 1 to 3 and exposes
 * one shared encoder instance. The static block builds the descriptors once, at class load.
 */
package app.flow;

public final class ModelResultEncoder implements encoding.ValueEncoder {
    public static final ModelResultEncoder INSTANCE = new ModelResultEncoder();

    // Builds the field descriptors with their protobuf tags.
    static {
        // Each name takes the tag set right after it, so modelType is 1, isSuccessful is 2 and
        // modelName is 3. Swapping lines would swap those numbers.
        fields.FieldBuilder builder = new fields.FieldBuilder("modelType");
        proto.ProtoTag protoTag = new proto.ProtoTag(1, 0);
        protoTag.tag = 1;
        fields.FieldBuilder builder2 = EncoderUtils.encodeNamedField(protoTag, builder, "isSuccessful");
        proto.ProtoTag protoTag2 = new proto.ProtoTag(1, 0);
        protoTag2.tag = 2;
        fields.FieldBuilder builder3 = EncoderUtils.encodeNamedField(protoTag2, builder2, "modelName");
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
