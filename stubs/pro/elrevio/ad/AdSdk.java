// Stand-in for the ad SDK pro.elrevio.ad (not served here): it loads no ad, shows nothing and
// completes at once.
package pro.elrevio.ad;

import android.app.Activity;
import android.content.Context;

import pro.elrevio.ad.listener.OnAdSdkSplashListener;

public final class AdSdk {
    /** The SDK's configuration once init has succeeded: the stand-in never has one. */
    public static Object sConfig;

    private AdSdk() {
    }

    /** Starts the SDK with the app id; the stand-in keeps nothing. */
    public static void init(Context context, String appId, Object listener) {
    }

    /** The splash ad: the stand-in has none, so it reports completion at once. */
    public static void showSplash(Activity activity, OnAdSdkSplashListener listener) {
        listener.onComplete(false, "no ad");
    }
}
