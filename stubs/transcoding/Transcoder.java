package transcoding;

import options.LoadOptions;
import resources.ResourceHandle;

/** Stand-in for Glide's ResourceTranscoder as app.flow.DynamicProvider names it. */
public interface Transcoder {
    ResourceHandle transcode(ResourceHandle resource, LoadOptions options);
}
