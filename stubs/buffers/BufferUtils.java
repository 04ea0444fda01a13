package buffers;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Stand-in for Glide's ByteBufferUtil.rewind (renamed in the first commit): puts the buffer's
 * position back to 0.
 */
public final class BufferUtils {
    private BufferUtils() {
    }

    public static ByteBuffer rewind(ByteBuffer buffer) {
        ((Buffer) buffer).position(0);
        return buffer;
    }
}
