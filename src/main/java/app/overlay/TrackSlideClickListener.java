/*
 * Handles the two buttons of a FloatTrackSlideView. Type 0 closes the window without passing
 * anything on. Any other type hands the recorded points and the track view's Path to the host
 * PathCallback, then closes the window. Each step reports an event code through AppUtils.
 */
package app.overlay;

import android.graphics.Path;
import android.view.View;

import util.AppContext;
import app.store.AppUtils;

public final class TrackSlideClickListener implements View.OnClickListener {
    public final int type;
    public final FloatTrackSlideView owner;

    public TrackSlideClickListener(FloatTrackSlideView owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                FloatTrackSlideView slideView = this.owner;
                AppUtils.reportEvent(AppContext.get(), "37");
                slideView.windowManager.removeView(slideView.binding.rootView);
                return;
            default:
                FloatTrackSlideView trackSlideView = this.owner;
                AppUtils.reportEvent(AppContext.get(), "34");
                // With no recorded points, the window stays open and a floating toast asks for a
                // swipe. The empty and non-empty cases report different events.
                if (trackSlideView.points.isEmpty()) {
                    AppUtils.reportEvent(AppContext.get(), "35");
                    new ToastFloat("请在屏幕上滑动").show();
                    return;
                }
                AppUtils.reportEvent(AppContext.get(), "36");
                Path path = trackSlideView.binding.trackView.getPath();
                // The host receives the points and path before the window is removed.
                trackSlideView.host.applyPath(trackSlideView.points, path);
                trackSlideView.windowManager.removeView(trackSlideView.binding.rootView);
                return;
        }
    }
}
