package loaders;

/** Stand-in for Glide's ByteArrayLoader.Converter as app.util.MultiSourceAdapter names it. */
public interface ByteArrayConverter {
    Object convert(byte[] bytes);

    Class getDataClass();
}
