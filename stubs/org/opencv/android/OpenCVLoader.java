package org.opencv.android;

/**
 * Stand-in for OpenCV's Android-only loader: loads the native library that org.openpnp:opencv
 * carries for this machine.
 */
public class OpenCVLoader {

    public static boolean initLocal() {
        nu.pattern.OpenCV.loadLocally();
        return true;
    }
}
