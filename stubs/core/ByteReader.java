package core;

/**
 * Stand-in for Glide's DefaultImageHeaderParser.Reader (renamed in the first commit): reads image
 * header bytes.
 */
public interface ByteReader {
    int readUnsignedShort();

    short readShort();

    int readBytes(int length, byte[] buffer);

    long skip(long count);
}
