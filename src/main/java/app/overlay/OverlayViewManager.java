/*
 * Removes and restores together every overlay window of the add-action and condition screens. It
 * reaches the windows through the holder's fields, which are cast to window managers, bindings,
 * layout params and background overlays. removeViews takes down the add view, its background and
 * the host's actions, then the condition view and its background. addViews restores them, showing
 * each background before the view it sits behind.
 */
package app.overlay;

import android.view.WindowManager;

import com.auto.fairy.databinding.FloatBkgBinding;
import com.auto.fairy.databinding.FloatConditionBinding;

import oaid.identity.OpenIdConnector;

public final class OverlayViewManager {
    /**
     * Its service, signatureHash, appPackage, serviceConnection and waitLock fields must already
     * hold the overlay objects these casts expect.
     */
    public final OpenIdConnector holder;

    public OverlayViewManager(OpenIdConnector openIdConnector) {
        this.holder = openIdConnector;
    }

    public final void removeViews() {
        OpenIdConnector openIdConnector = this.holder;
        FloatAddView floatAddView = ((OverlayHost) openIdConnector.service).floatAddView;
        // WindowManager.removeView throws if the view is not attached, so calls must alternate:
        // removeViews only after addViews or the first show.
        floatAddView.windowManager.removeView(floatAddView.binding.rootView);
        BackgroundOverlay floatConnector = floatAddView.background;
        ((WindowManager) floatConnector.windowManager).removeView(((FloatBkgBinding) floatConnector.binding).rootView);
        ((SizedActionPicker) floatAddView.owner).host.hideActions();
        ((WindowManager) openIdConnector.signatureHash).removeView(((FloatConditionBinding) openIdConnector.appPackage).rootView);
        BackgroundOverlay backgroundConnector = (BackgroundOverlay) openIdConnector.serviceConnection;
        ((WindowManager) backgroundConnector.windowManager).removeView(((FloatBkgBinding) backgroundConnector.binding).rootView);
    }

    public final void addViews() {
        OpenIdConnector openIdConnector = this.holder;
        FloatAddView floatAddView = ((OverlayHost) openIdConnector.service).floatAddView;
        ((SizedActionPicker) floatAddView.owner).host.attachToWindow();
        floatAddView.background.show();
        // The add view is attached with its saved layoutParams, so it returns to where it was.
        floatAddView.windowManager.addView(floatAddView.binding.rootView, floatAddView.layoutParams);
        ((BackgroundOverlay) openIdConnector.serviceConnection).show();
        ((WindowManager) openIdConnector.signatureHash).addView(((FloatConditionBinding) openIdConnector.appPackage).rootView, (WindowManager.LayoutParams) openIdConnector.waitLock);
    }
}
