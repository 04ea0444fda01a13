package org.opencv.android;

/**
 * Stand-in for OpenCV's Android camera view (Android-only, not in the JVM build of OpenCV): the
 * frame-chain state that the camera worker merged into DispatchRunnable reads. No camera here.
 */
public class JavaCameraView {
    public boolean mCameraFrameReady;
    public int mChainIdx;
}
