package com.google.android.libraries.vision.visionkit.pipeline.alt;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Stand-in for the VisionKit native pipeline interface (obfuscated name; ML Kit internals not
 * served), which app.flow.DynamicProvider implements.
 */
public interface a_2 {
    long initialize(byte[] config, long a, long b, long c, long d);

    long initializeFrameManager();

    long initializeFrameBufferReleaseCallback(long frameManager);

    long initializeResultsCallback();

    void start(long pipeline);

    byte[] process(long pipeline, long timestamp, long frame, byte[] data, int width, int height, int rotation, int format);

    byte[] processBitmap(long pipeline, long timestamp, Bitmap bitmap, int width, int height, int rotation, int format);

    byte[] processYuvFrame(long pipeline, long timestamp, ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height, int yStride, int uvStride, int uvPixelStride, int rotation);

    void waitUntilIdle(long pipeline);

    boolean stop(long pipeline);

    void close(long pipeline, long frameManager, long releaseCallback, long resultsCallback);
}
