/*
 * Exposes a singleton encoder whose encode method always throws. At class initialization it chains
 * four descriptors, imageFormat, originalImageSize, compressedImageSize and isOdmlImage, and
 * assigns them tags 1 to 4 in that order.
 */
package app.flow;

import descriptor.FieldDescriptorBuilder;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import proto.ProtoTag;
import util.Checks;

public final class ImageFormatEncoder implements ValueEncoder {
  public static final ImageFormatEncoder INSTANCE = new ImageFormatEncoder();

  @Override
  public final void encode(final Object value, final Object context) {
    Checks.requireNonNull(value);
    final EncoderContext out = (EncoderContext) context;
    // Always fails with a NullPointerException.
    throw null;
  }

  static {
    // Each helper call completes the pending field with its tag and starts the next one.
    FieldDescriptorBuilder currentField = new FieldDescriptorBuilder("imageFormat");
    ProtoTag tag1 = new ProtoTag(1, 0);
    tag1.number = 1;
    currentField = FieldChain.encodeNamedField(tag1, currentField, "originalImageSize");

    ProtoTag tag2 = new ProtoTag(1, 0);
    tag2.number = 2;
    currentField = FieldChain.encodeNamedField(tag2, currentField, "compressedImageSize");

    ProtoTag tag3 = new ProtoTag(1, 0);
    tag3.number = 3;
    currentField = FieldChain.encodeNamedField(tag3, currentField, "isOdmlImage");

    // The last tag goes to FieldHelper.finish instead of FieldChain because no name follows
    // isOdmlImage. Adding a field means inserting another encodeNamedField step before this one.
    ProtoTag tag4 = new ProtoTag(1, 0);
    tag4.number = 4;
    FieldHelper.finish(tag4, currentField);
  }
}
