package app.flow;

import descriptor.FieldDescriptorBuilder;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import proto.ProtoTag;
import util.Checks;

/**
 * Registered in ProtoEncoderConfig for Model119 through the shared INSTANCE.
 */
public final class DetectorErrorEncoder implements ValueEncoder {
  public static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();

  @Override
  public final void encode(final Object value, final Object context) {
    Checks.requireNonNull(value);
    // context has to be an EncoderContext; any other non-null type throws ClassCastException here.
    final EncoderContext out = (EncoderContext) context;
    // Always fails with a NullPointerException.
    throw null;
  }

  static {
    // Each helper call completes the pending field with its tag and starts the next one.
    FieldDescriptorBuilder currentField = new FieldDescriptorBuilder("detectorOptions");
    // Two names only: detectorOptions pairs with 1 and errorCode with 2, through
    // FieldHelper.finish.
    ProtoTag tag1 = new ProtoTag(1, 0);
    tag1.number = 1;
    currentField = FieldChain.encodeNamedField(tag1, currentField, "errorCode");

    ProtoTag tag2 = new ProtoTag(1, 0);
    tag2.number = 2;
    FieldHelper.finish(tag2, currentField);
  }
}
