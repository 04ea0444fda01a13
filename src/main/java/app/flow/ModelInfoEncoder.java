/*
 * Describes a nine-field model record, from name through isManifestModel, with tags 1 to 9 and
 * exposes one shared encoder instance. The static block builds the descriptors once, at class
 * load, by chaining one builder per field.
 */
package app.flow;

public final class ModelInfoEncoder implements encoding.ValueEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    // Builds the field descriptors with their protobuf tags.
    static {
        // Each builder is finished by the next call, using the tag set just after it was created.
        // That gives name 1, version 2, source 3, uri 4, hash 5, modelType 6, size 7, hasLabelMap
        // 8 and isManifestModel 9.
        fields.FieldBuilder builder = new fields.FieldBuilder("name");
        proto.ProtoTag protoTag = new proto.ProtoTag(1, 0);
        protoTag.tag = 1;
        fields.FieldBuilder builder2 = EncoderUtils.encodeNamedField(protoTag, builder, "version");
        proto.ProtoTag protoTag2 = new proto.ProtoTag(1, 0);
        protoTag2.tag = 2;
        fields.FieldBuilder builder3 = EncoderUtils.encodeNamedField(protoTag2, builder2, "source");
        proto.ProtoTag protoTag3 = new proto.ProtoTag(1, 0);
        protoTag3.tag = 3;
        fields.FieldBuilder builder4 = EncoderUtils.encodeNamedField(protoTag3, builder3, "uri");
        // Every tag uses the same constructor arguments, and only its tag field differs. A new
        // field must get a new tag object with the next number.
        proto.ProtoTag protoTag4 = new proto.ProtoTag(1, 0);
        protoTag4.tag = 4;
        fields.FieldBuilder builder5 = EncoderUtils.encodeNamedField(protoTag4, builder4, "hash");
        proto.ProtoTag protoTag5 = new proto.ProtoTag(1, 0);
        protoTag5.tag = 5;
        fields.FieldBuilder builder6 = EncoderUtils.encodeNamedField(protoTag5, builder5, "modelType");
        proto.ProtoTag protoTag6 = new proto.ProtoTag(1, 0);
        protoTag6.tag = 6;
        fields.FieldBuilder builder7 = EncoderUtils.encodeNamedField(protoTag6, builder6, "size");
        proto.ProtoTag protoTag7 = new proto.ProtoTag(1, 0);
        protoTag7.tag = 7;
        fields.FieldBuilder builder8 = EncoderUtils.encodeNamedField(protoTag7, builder7, "hasLabelMap");
        proto.ProtoTag protoTag8 = new proto.ProtoTag(1, 0);
        protoTag8.tag = 8;
        fields.FieldBuilder builder9 = EncoderUtils.encodeNamedField(protoTag8, builder8, "isManifestModel");
        proto.ProtoTag protoTag9 = new proto.ProtoTag(1, 0);
        protoTag9.tag = 9;
        // The ninth field, isManifestModel, is closed by writeFieldValueLast, which starts no
        // further builder. A field added after it needs an encodeNamedField call here first.
        EncoderUtils.writeFieldValueLast(protoTag9, builder9);
    }

    @Override
    public final void encode(Object obj, Object context) {
        checks.CastChecks.check(obj);
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) context;
        throw null;
    }
}
