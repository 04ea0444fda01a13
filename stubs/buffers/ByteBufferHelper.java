package buffers;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Glide's ByteBufferUtil (renamed in the first commit): its shared temporary byte
 * array.
 */
public final class ByteBufferHelper {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    private ByteBufferHelper() {
    }
}
