package loader;

/**
 * Stand-in for Glide's ByteArrayLoader.Converter as app.transport.TransportBackendAdapter names it.
 */
public interface Codec {
    Object toInputStream(byte[] data);

    Class getStreamType();
}
