package com.kwad.sdk.core.e;

import android.util.Log;

/**
 * Stand-in for the Kuaishou ad SDK's logger (obfuscated name, SDK not served), as
 * app.flow.EncoderUtils calls it: a debug line under a tag.
 */
public final class c_2 {
    private c_2() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
