package headers;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Stand-in for Glide's ImageHeaderParser as app.util.MultiSourceAdapter names it: the image type of
 * some bytes.
 */
public interface HeaderParser {
    ImageHeaderParser.ImageType getType(ByteBuffer buffer) throws IOException;
}
