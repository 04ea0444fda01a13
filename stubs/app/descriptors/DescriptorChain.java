package app.descriptors;

import app.fields.FieldSpec;
import app.tags.FieldTag;

/**
 * Stand-in for the SDK helpers that the app.common telemetry encoders call between fields: the
 * same as app.flow.EncoderUtils.encodeNamedField / writeFieldValueLast on these type names.
 */
public final class DescriptorChain {
    private DescriptorChain() {
    }

    /** Finishes the current field with its tag and starts the field named {@code next}. */
    public static FieldSpec next(FieldTag tag, FieldSpec current, String next) {
        finish(tag, current);
        return new FieldSpec(next);
    }

    /** Finishes the last field with its tag. */
    public static void finish(FieldTag tag, FieldSpec current) {
        current.addProperty(tag.build());
        current.build();
    }
}
