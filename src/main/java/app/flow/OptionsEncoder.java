/*
 * When the class loads, builds the field layout of a two-field message, with tags 1 and 2 in
 * declaration order. One shared instance is exposed as a ValueEncoder.
 */
package app.flow;

import checks.Values;
import common.ProtoTag;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import schema.FieldBuilder;

public final class OptionsEncoder implements ValueEncoder {
    public static final OptionsEncoder INSTANCE = new OptionsEncoder();

    // Builds the field descriptors, each with its proto tag.
    static {
        FieldBuilder optionsField = new FieldBuilder("options");
        // The tag starts as (1, 0) and gets field number 1. It is chained to the next field's
        // name; the second tag goes to EncoderUtils.complete.
        ProtoTag optionsTag = new ProtoTag(1, 0);
        optionsTag.tag = 1;
        FieldBuilder errorCodeField = FieldChain.encodeNamedField(optionsTag, optionsField, "errorCode");
        ProtoTag errorCodeTag = new ProtoTag(1, 0);
        errorCodeTag.tag = 2;
        EncoderUtils.complete(errorCodeTag, errorCodeField);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Values.inspect(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
