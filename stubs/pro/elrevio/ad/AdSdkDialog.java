// Stand-in for the ad SDK's dialog ad (pro.elrevio.ad, not served here): it shows nothing.
package pro.elrevio.ad;

import android.app.Activity;

public final class AdSdkDialog {
    public AdSdkDialog(Activity activity, Object listener) {
    }

    public void show() {
    }
}
