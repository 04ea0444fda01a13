package core;

/**
 * Stand-in for Glide's ByteBufferUtil.SafeArray (package-private in Glide): a byte array with
 * the start and end of the data in it.
 */
public final class SafeArray {
    public Object payload;
    public int start;
    public int end;
}
