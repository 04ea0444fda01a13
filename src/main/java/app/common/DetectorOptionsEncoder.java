/*
 * Provides one shared encoder for a record with detectorOptions and errorCode fields. Its static
 * block creates the first descriptor directly, derives the second from it with
 * DescriptorChain.next and ends the chain with DescriptorChain.finish.
 */
package app.common;

import app.cast.TypeCheck;
import app.descriptors.DescriptorChain;
import app.encoders.EncoderContext;
import app.encoders.ValueEncoder;
import app.fields.FieldSpec;
import app.tags.FieldTag;

public final class DetectorOptionsEncoder implements ValueEncoder {

    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    // Field descriptors, tagged 1 to 2 in order.
    static {
        FieldSpec detectorOptions = new FieldSpec("detectorOptions");
        FieldTag tag1 = new FieldTag(2, 0);
        tag1.tag = 1;
        FieldSpec errorCode = DescriptorChain.next(tag1, detectorOptions, "errorCode");
        FieldTag tag2 = new FieldTag(2, 0);
        tag2.tag = 2;
        DescriptorChain.finish(tag2, errorCode);
    }

    @Override
    public final void encode(Object value, Object context) {
        // The value is handed to TypeCheck.check before the context is cast.
        TypeCheck.check(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
