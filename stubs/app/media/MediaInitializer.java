package app.media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/** Stand-in for Glide's VideoDecoder.MediaInitializer as app.common.ServiceProvider names it. */
public interface MediaInitializer {
    void setDataSource(MediaExtractor extractor, Object data) throws IOException;

    void setDataSource(MediaMetadataRetriever retriever, Object data);
}
