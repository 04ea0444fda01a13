package video;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/** Stand-in for Glide's VideoDecoder.MediaInitializer as app.flow.DynamicProvider names it. */
public interface MediaSourceSetter {
    void setExtractorSource(MediaExtractor extractor, Object data) throws IOException;

    void setRetrieverSource(MediaMetadataRetriever retriever, Object data);
}
