package headers;

import com.bumptech.glide.load.ImageHeaderParser;

/** Stand-in for Glide's ImageHeaderParserUtils.TypeReader (renamed in the first commit). */
public interface TypeReader {
    ImageHeaderParser.ImageType readType(HeaderParser parser);
}
