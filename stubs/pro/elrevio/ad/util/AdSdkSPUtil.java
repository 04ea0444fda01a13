package pro.elrevio.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.auto.fairy.App;

/**
 * Stand-in for the ad SDK's show-count store (pro.elrevio.ad, not served), as AdSdkTypeUtil
 * uses it: how many ads of a type each platform has shown, kept in the app's preferences.
 */
public final class AdSdkSPUtil {
    private AdSdkSPUtil() {
    }

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences("adsdk_show_count", Context.MODE_PRIVATE);
    }

    public static int getShowCount(String adType, String platform) {
        return prefs().getInt(adType + "_" + platform, 0);
    }

    public static void addShowCount(String adType, String platform) {
        String key = adType + "_" + platform;
        SharedPreferences prefs = prefs();
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }
}
