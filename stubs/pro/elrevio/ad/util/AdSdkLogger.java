package pro.elrevio.ad.util;

import android.util.Log;

/**
 * Stand-in for the ad SDK's logger (pro.elrevio.ad, not served): logs under the tag "adsdk" and
 * gives the message back.
 */
public final class AdSdkLogger {
    private AdSdkLogger() {
    }

    public static String e(String message) {
        Log.e("adsdk", message);
        return message;
    }
}
