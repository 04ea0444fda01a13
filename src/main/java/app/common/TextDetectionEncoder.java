/*
 * Defines an encoder singleton for a record with errorCode and textDetectionOptions fields. Its
 * static block links the two descriptors with DescriptorChain.next and closes the chain with
 * DescriptorChain.finish.
 */
package app.common;

import app.cast.TypeCheck;
import app.descriptors.DescriptorChain;
import app.encoders.EncoderContext;
import app.encoders.ValueEncoder;
import app.fields.FieldSpec;
import app.tags.FieldTag;

public final class TextDetectionEncoder implements ValueEncoder {

    public static final TextDetectionEncoder INSTANCE = new TextDetectionEncoder();

    // Field descriptors, tagged 1 to 2 in order.
    static {
        FieldSpec errorCode = new FieldSpec("errorCode");
        FieldTag tag1 = new FieldTag(2, 0);
        tag1.tag = 1;
        FieldSpec textDetectionOptions = DescriptorChain.next(tag1, errorCode, "textDetectionOptions");
        FieldTag tag2 = new FieldTag(2, 0);
        tag2.tag = 2;
        DescriptorChain.finish(tag2, textDetectionOptions);
    }

    @Override
    public final void encode(Object value, Object context) {
        // The value passes through TypeCheck.check before the context is cast to EncoderContext.
        TypeCheck.check(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
