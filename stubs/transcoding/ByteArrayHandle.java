package transcoding;

import resources.ResourceHandle;

/**
 * Stand-in for Glide's BytesResource as app.flow.DynamicProvider names it: a resource holding a
 * byte array.
 */
public final class ByteArrayHandle implements ResourceHandle {
    private final byte[] bytes;

    public ByteArrayHandle(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
