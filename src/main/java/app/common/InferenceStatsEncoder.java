/*
 * Defines a singleton encoder for a record with logEventKey, eventCount and inferenceDurationStats
 * fields. Its static block links three descriptors, makes each one from the previous spec, and
 * closes the chain with tag 3.
 */
package app.common;

import app.cast.TypeCheck;
import app.descriptors.DescriptorChain;
import app.encoders.EncoderContext;
import app.encoders.ValueEncoder;
import app.fields.FieldSpec;
import app.tags.FieldTag;

public final class InferenceStatsEncoder implements ValueEncoder {

    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    // Field descriptors, tagged 1 to 3 in order.
    static {
        FieldSpec logEventKey = new FieldSpec("logEventKey");
        FieldTag tag1 = new FieldTag(2, 0);
        tag1.tag = 1;
        FieldSpec eventCount = DescriptorChain.next(tag1, logEventKey, "eventCount");
        FieldTag tag2 = new FieldTag(2, 0);
        tag2.tag = 2;
        FieldSpec inferenceDurationStats = DescriptorChain.next(tag2, eventCount, "inferenceDurationStats");
        FieldTag tag3 = new FieldTag(2, 0);
        tag3.tag = 3;
        DescriptorChain.finish(tag3, inferenceDurationStats);
    }

    @Override
    public final void encode(Object value, Object context) {
        // The value goes through TypeCheck.check first, and only then is the context cast to
        // EncoderContext; any other context type fails that cast.
        TypeCheck.check(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
