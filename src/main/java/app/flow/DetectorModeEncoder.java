/*
 * Holds a singleton encoder whose encode method never completes normally. A static initializer
 * names the detectorMode descriptor, chains streamModeSmoothingRatio and rawSizeMaskEnabled after
 * it, and numbers the three tags 1 to 3.
 */
package app.flow;

import descriptor.FieldDescriptorBuilder;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import proto.ProtoTag;
import util.Checks;

public final class DetectorModeEncoder implements ValueEncoder {
  /**
   * Static initializers run in textual order, so INSTANCE is created before the descriptor chain
   * below is built.
   */
  public static final DetectorModeEncoder INSTANCE = new DetectorModeEncoder();

  @Override
  public final void encode(final Object value, final Object context) {
    Checks.requireNonNull(value);
    final EncoderContext out = (EncoderContext) context;
    // Always fails with a NullPointerException.
    throw null;
  }

  static {
    // Each helper call completes the pending field with its tag and starts the next one.
    FieldDescriptorBuilder currentField = new FieldDescriptorBuilder("detectorMode");
    ProtoTag tag1 = new ProtoTag(1, 0);
    tag1.number = 1;
    currentField = FieldChain.encodeNamedField(tag1, currentField, "streamModeSmoothingRatio");

    ProtoTag tag2 = new ProtoTag(1, 0);
    tag2.number = 2;
    currentField = FieldChain.encodeNamedField(tag2, currentField, "rawSizeMaskEnabled");

    ProtoTag tag3 = new ProtoTag(1, 0);
    tag3.number = 3;
    FieldHelper.finish(tag3, currentField);
  }
}
