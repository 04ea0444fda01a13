/*
 * Defines a singleton encoder whose encode always ends in an exception. A static chain builds four
 * field descriptors, errorCode, imageInfo, isColdCall and detectorOptions, in that order through
 * FieldChain and closes it with FieldHelper.
 */
package app.flow;

import descriptor.FieldDescriptorBuilder;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import proto.ProtoTag;
import util.Checks;

public final class ErrorEventEncoder implements ValueEncoder {
  public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

  @Override
  public final void encode(final Object value, final Object context) {
    Checks.requireNonNull(value);
    final EncoderContext out = (EncoderContext) context;
    // Always fails with a NullPointerException.
    throw null;
  }

  static {
    // Each helper call completes the pending field with its tag and starts the next one.
    FieldDescriptorBuilder currentField = new FieldDescriptorBuilder("errorCode");
    // Tags 1 to 4 each start as ProtoTag(1, 0) and get their number before use. The fourth goes to
    // FieldHelper.finish together with the detectorOptions builder.
    ProtoTag tag1 = new ProtoTag(1, 0);
    tag1.number = 1;
    currentField = FieldChain.encodeNamedField(tag1, currentField, "imageInfo");

    ProtoTag tag2 = new ProtoTag(1, 0);
    tag2.number = 2;
    currentField = FieldChain.encodeNamedField(tag2, currentField, "isColdCall");

    ProtoTag tag3 = new ProtoTag(1, 0);
    tag3.number = 3;
    currentField = FieldChain.encodeNamedField(tag3, currentField, "detectorOptions");

    ProtoTag tag4 = new ProtoTag(1, 0);
    tag4.number = 4;
    FieldHelper.finish(tag4, currentField);
  }
}
