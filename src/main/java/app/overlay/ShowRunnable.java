/*
 * Deferred steps posted for a FloatImageWindow. Both capture branches open ScreenCapture's float
 * window with a result handler and a re-show callback built from the same window. Kind 0 passes
 * true and callback kind 1, while the default passes false and callback kind 0.
 */
package app.overlay;

import android.widget.SeekBar;

import app.capture.ScreenCapture;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable for an FloatImageWindow; kind 0 and the default kind start a capture, kind 1 resets the
 * seek bar.
 */
public final class ShowRunnable implements Runnable {
    public final int kind;
    public final FloatImageWindow detail;

    public ShowRunnable(FloatImageWindow imageDetailFloat, int i) {
        this.kind = i;
        this.detail = imageDetailFloat;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FloatImageWindow imageDetailFloat = this.detail;
                ScreenCapture.showFloatWindow(true, new ImageResultHandler(imageDetailFloat, 1), new ReshowFunctionRef(imageDetailFloat, 1));
                return;
            case 1:
                FloatImageWindow imageDetailFloat2 = this.detail;
                SeekBar seekBar = imageDetailFloat2.binding.seekBar;
                Intrinsics.checkNotNullExpressionValue(seekBar, "seekBar");
                // Moves the slider to position 95, then clears the animate flag.
                imageDetailFloat2.updateSliderPosition(95, seekBar);
                imageDetailFloat2.animate = false;
                return;
            default:
                FloatImageWindow imageDetailFloat3 = this.detail;
                // Kind 2, posted after the area choice in the detail window, reaches this branch.
                ScreenCapture.showFloatWindow(false, new ImageResultHandler(imageDetailFloat3, 0), new ReshowFunctionRef(imageDetailFloat3, 0));
                return;
        }
    }
}
