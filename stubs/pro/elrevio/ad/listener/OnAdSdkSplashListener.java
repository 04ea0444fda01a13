// Stand-in for the ad SDK's splash callback (pro.elrevio.ad, not served here).
package pro.elrevio.ad.listener;

public interface OnAdSdkSplashListener {
    void onAdClick();

    void onAdLoaded();

    void onAdShow();

    void onComplete(Boolean success, String message);
}
