/*
 * Pairs a singleton encoder whose encode always throws with a single errorCode descriptor that is
 * finished directly with tag 1 and never passes through FieldChain.
 */
package app.flow;

import descriptor.FieldDescriptorBuilder;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import proto.ProtoTag;
import util.Checks;

public final class ErrorCodeEncoder implements ValueEncoder {
  public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

  @Override
  public final void encode(final Object value, final Object context) {
    Checks.requireNonNull(value);
    // The cast rejects a context that is not an EncoderContext with a ClassCastException.
    final EncoderContext out = (EncoderContext) context;
    // Always fails with a NullPointerException.
    throw null;
  }

  static {
    FieldDescriptorBuilder currentField = new FieldDescriptorBuilder("errorCode");
    ProtoTag tag1 = new ProtoTag(1, 0);
    tag1.number = 1;
    FieldHelper.finish(tag1, currentField);
  }
}
