/*
 * Both buttons close the overlay first; only confirm computes a rectangle.
 */
package app.floatwindow;

import android.view.View;

/** Kind 0 (confirm): the area inside the frame goes to the cropper; kind 1 (cancel): onClose. */
public final class FloatClickListener implements View.OnClickListener {
    public final FloatScreenHolder holder;
    public final int kind;

    public FloatClickListener(FloatScreenHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Closing before either branch means neither a confirm nor a cancel leaves any overlay
        // window on screen.
        holder.close();
        if (kind == 0) {
            View frame = holder.getBinding().resizableLayout;
            int[] location = new int[2];
            frame.getLocationOnScreen(location);
            int margin = holder.margin();
            // Example: a frame at (100, 200), 500x400, with margin 10 gives cropper(110, 210, 480,
            // 380).
            holder.cropper.invoke(location[0] + margin, location[1] + margin,
                    frame.getWidth() - margin * 2, frame.getHeight() - margin * 2);
        } else {
            holder.onClose.invoke();
        }
    }
}
