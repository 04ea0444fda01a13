/*
 * Centres the frame on the overlay root once both have been measured.
 */
package app.floatwindow;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/** On the overlay's first layout the frame is put in the middle of the screen (once). */
public final class FloatGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FloatScreenHolder holder;

    public FloatGlobalLayoutListener(FloatScreenHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        View frame = holder.getBinding().resizableLayout;
        View root = holder.getBinding().root;
        // Removed at once, so later layouts from drags and resizes do not pull the frame back to
        // the middle.
        frame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame.getLayoutParams();
        // Example: root 1080 wide and frame 600 gives 240; a frame wider than the root gets 0, not
        // a negative margin.
        params.leftMargin = Math.max(0, (root.getWidth() - frame.getWidth()) / 2);
        params.topMargin = Math.max(0, (root.getHeight() - frame.getHeight()) / 2);
        frame.setLayoutParams(params);
    }
}
