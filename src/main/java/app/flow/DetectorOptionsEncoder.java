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

public final class DetectorOptionsEncoder implements ValueEncoder {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    // Builds the field descriptors, each with its proto tag.
    static {
        FieldBuilder detectorOptionsField = new FieldBuilder("detectorOptions");
        // Each ProtoTag starts as (1, 0) and is then given its field number. Each tag goes to
        // FieldChain.encodeNamedField with the preceding field's builder and the next field's
        // name; the last tag goes to EncoderUtils.complete instead.
        ProtoTag detectorOptionsTag = new ProtoTag(1, 0);
        detectorOptionsTag.tag = 1;
        FieldBuilder errorCodeField = FieldChain.encodeNamedField(detectorOptionsTag, detectorOptionsField, "errorCode");
        ProtoTag errorCodeTag = new ProtoTag(1, 0);
        errorCodeTag.tag = 2;
        FieldBuilder durationMsField = FieldChain.encodeNamedField(errorCodeTag, errorCodeField, "durationMs");
        ProtoTag durationMsTag = new ProtoTag(1, 0);
        durationMsTag.tag = 3;
        EncoderUtils.complete(durationMsTag, durationMsField);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Values.inspect(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
