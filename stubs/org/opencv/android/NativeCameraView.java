package org.opencv.android;

/**
 * Stand-in for OpenCV's Android native camera view (Android-only, not in the JVM build of OpenCV),
 * which the camera worker merged into DispatchRunnable names. No camera here.
 */
public class NativeCameraView {
}
