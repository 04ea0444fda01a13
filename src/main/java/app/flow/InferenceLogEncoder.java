/*
 * When the class loads, builds the field layout of a three-field message, with tags 1, 2 and 3 in
 * declaration order. One shared instance is exposed as a ValueEncoder.
 */
package app.flow;

import checks.Values;
import common.ProtoTag;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import schema.FieldBuilder;

public final class InferenceLogEncoder implements ValueEncoder {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    // Builds the field descriptors, each with its proto tag.
    static {
        FieldBuilder inferenceCommonLogEventField = new FieldBuilder("inferenceCommonLogEvent");
        // Each ProtoTag starts as (1, 0) and then gets its field number. It is passed with the
        // preceding builder and the next field name to FieldChain.encodeNamedField; the last tag
        // goes to EncoderUtils.complete.
        ProtoTag inferenceCommonLogEventTag = new ProtoTag(1, 0);
        inferenceCommonLogEventTag.tag = 1;
        FieldBuilder optionsField = FieldChain.encodeNamedField(inferenceCommonLogEventTag, inferenceCommonLogEventField, "options");
        ProtoTag optionsTag = new ProtoTag(1, 0);
        optionsTag.tag = 2;
        FieldBuilder imageInfoField = FieldChain.encodeNamedField(optionsTag, optionsField, "imageInfo");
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
