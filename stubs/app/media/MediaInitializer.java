package app.media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Stand-in for Glide's VideoDecoder.MediaInitializer, which Glide keeps package-private: sets the
 * data source of a media extractor or retriever.
 */
public interface MediaInitializer {
    void initializeExtractor(MediaExtractor extractor, Object data) throws IOException;

    void initializeRetriever(MediaMetadataRetriever retriever, Object data);
}
