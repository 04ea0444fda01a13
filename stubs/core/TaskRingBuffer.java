package core;

/**
 * Stand-in for Glide's ByteBufferUtil.SafeArray (renamed in the first commit): a byte array with
 * the start and end of the data in it.
 */
public final class TaskRingBuffer {
    public Object payload;
    public int start;
    public int end;
}
