/*
 * Encodes values through a shared singleton whose encode always ends in an exception. Class
 * initialization chains three field descriptors, detectorOptions, eventType and errorCode, through
 * FieldChain and closes the chain with FieldHelper.
 */
package app.flow;

import descriptor.FieldDescriptorBuilder;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import proto.ProtoTag;
import util.Checks;

public final class DetectorEventEncoder implements ValueEncoder {
  public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

  @Override
  public final void encode(final Object value, final Object context) {
    Checks.requireNonNull(value);
    final EncoderContext out = (EncoderContext) context;
    // Always fails with a NullPointerException.
    throw null;
  }

  static {
    // Each helper call completes the pending field with its tag and starts the next one.
    FieldDescriptorBuilder currentField = new FieldDescriptorBuilder("detectorOptions");
    // Each tag is built as ProtoTag(1, 0) and then given its number, so tag1 goes with
    // detectorOptions, tag2 with eventType and tag3 with errorCode.
    ProtoTag tag1 = new ProtoTag(1, 0);
    tag1.number = 1;
    currentField = FieldChain.encodeNamedField(tag1, currentField, "eventType");

    ProtoTag tag2 = new ProtoTag(1, 0);
    tag2.number = 2;
    currentField = FieldChain.encodeNamedField(tag2, currentField, "errorCode");

    ProtoTag tag3 = new ProtoTag(1, 0);
    tag3.number = 3;
    FieldHelper.finish(tag3, currentField);
  }
}
