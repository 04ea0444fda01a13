// Stand-in for the analytics SDK's log helper (com.umeng.commonsdk, not served here): the text
// goes through unchanged.
package com.umeng.commonsdk.debug;

public final class UMLogUtils {
    private UMLogUtils() {
    }

    public static String makeUrl(String text) {
        return text;
    }
}
