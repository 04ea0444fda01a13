/*
 * Passes every SeekBar progress change to the owning image window. It ignores whether the user
 * made the change, so changes set from code are forwarded too. Start and stop of tracking are
 * ignored.
 */
package app.overlay;

import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final FloatImageWindow owner;

    public SeekBarProgressListener(FloatImageWindow floatImageWindow) {
        this.owner = floatImageWindow;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // The seekBar is passed along so the window can position relative to the bar that moved.
        this.owner.updateSliderPosition(i, seekBar);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
