/*
 * Clears the selected state of a FloatImageWindow's delay or duration label when its popup closes;
 * a fixed dismissId chooses which label.
 */
package app.overlay;

import android.widget.PopupWindow;

public final class ImagePopupDismissListener implements PopupWindow.OnDismissListener {
    public final int dismissId;
    public final FloatImageWindow owner;

    public ImagePopupDismissListener(FloatImageWindow floatImageWindow, int dismissId) {
        this.dismissId = dismissId;
        this.owner = floatImageWindow;
    }

    @Override
    public final void onDismiss() {
        int dismissId = this.dismissId;
        FloatImageWindow floatImageWindow = this.owner;
        // Id 0 is the delay popup; every other id falls to the duration label.
        switch (dismissId) {
            case 0:
                floatImageWindow.binding.tvDelay.setSelected(false);
                return;
            default:
                floatImageWindow.binding.tvDuration.setSelected(false);
                return;
        }
    }
}
