/*
 * When the class loads, builds the field layout of a three-field message, with tags 1 to 3 in
 * declaration order. One shared instance is exposed as a ValueEncoder.
 */
package app.flow;

import checks.Values;
import common.ProtoTag;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import schema.FieldBuilder;

public final class ImageErrorEncoder implements ValueEncoder {
    public static final ImageErrorEncoder INSTANCE = new ImageErrorEncoder();

    // Builds the field descriptors, each with its proto tag.
    static {
        FieldBuilder errorCodeField = new FieldBuilder("errorCode");
        // The tag starts as (1, 0) and then gets its field number. It is chained with the
        // preceding builder and the next field name; the final tag goes to EncoderUtils.complete.
        ProtoTag errorCodeTag = new ProtoTag(1, 0);
        errorCodeTag.tag = 1;
        FieldBuilder isColdCallField = FieldChain.encodeNamedField(errorCodeTag, errorCodeField, "isColdCall");
        ProtoTag isColdCallTag = new ProtoTag(1, 0);
        isColdCallTag.tag = 2;
        FieldBuilder imageInfoField = FieldChain.encodeNamedField(isColdCallTag, isColdCallField, "imageInfo");
        ProtoTag imageInfoTag = new ProtoTag(1, 0);
        imageInfoTag.tag = 3;
        EncoderUtils.complete(imageInfoTag, imageInfoField);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Values.inspect(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
