package com.umeng.commonsdk.debug;

/**
 * Stand-in for the Umeng common SDK's debug-log helper (not served), as app.flow.EncoderUtils
 * calls it. The SDK turns a log text into a link to its online help; the stand-in has no such
 * site, so the text stays as it is.
 */
public final class UMLogUtils {
    private UMLogUtils() {
    }

    public static String makeUrl(String text) {
        return text;
    }
}
