/*
 * Callback for the splash-screen ad. Click, load and show events are ignored. Completion, whether
 * it succeeded or not, opens MainActivity and finishes the splash activity.
 */
package app.activities;

import android.content.Intent;

import com.auto.fairy.ui.activity.MainActivity;
import com.auto.fairy.ui.activity.SplashActivity;

import pro.elrevio.ad.listener.OnAdSdkSplashListener;

public final class AdSplashListener implements OnAdSdkSplashListener {
    public final SplashActivity activity;

    public AdSplashListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdShow() {
    }

    @Override
    public final void onComplete(Boolean success, String message) {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        // Finishing after starting the next screen takes the splash off the back stack, so Back
        // from MainActivity does not return to it.
        this.activity.finish();
    }
}
