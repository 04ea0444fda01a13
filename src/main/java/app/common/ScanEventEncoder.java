/*
 * Provides a shared encoder for a scan record described by four fields: supportedFormats,
 * durationMs, errorCode and allowManualInput. The static block chains their descriptors in that
 * order, building each one from the one before it.
 */
package app.common;

import app.cast.TypeCheck;
import app.descriptors.DescriptorChain;
import app.encoders.EncoderContext;
import app.encoders.ValueEncoder;
import app.fields.FieldSpec;
import app.tags.FieldTag;

public final class ScanEventEncoder implements ValueEncoder {

    public static final ScanEventEncoder INSTANCE = new ScanEventEncoder();

    // Field descriptors, tagged 1 to 4 in order.
    static {
        FieldSpec supportedFormats = new FieldSpec("supportedFormats");
        FieldTag tag1 = new FieldTag(2, 0);
        tag1.tag = 1;
        // Each DescriptorChain.next call receives a fresh tag together with the previous spec and
        // the new field's name; finish receives the last tag and spec.
        FieldSpec durationMs = DescriptorChain.next(tag1, supportedFormats, "durationMs");
        FieldTag tag2 = new FieldTag(2, 0);
        tag2.tag = 2;
        FieldSpec errorCode = DescriptorChain.next(tag2, durationMs, "errorCode");
        FieldTag tag3 = new FieldTag(2, 0);
        tag3.tag = 3;
        FieldSpec allowManualInput = DescriptorChain.next(tag3, errorCode, "allowManualInput");
        FieldTag tag4 = new FieldTag(2, 0);
        tag4.tag = 4;
        DescriptorChain.finish(tag4, allowManualInput);
    }

    @Override
    public final void encode(Object value, Object context) {
        // The value is checked before the context is cast.
        TypeCheck.check(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
