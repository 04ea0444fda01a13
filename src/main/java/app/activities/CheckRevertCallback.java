/*
 * Dialog callback that undoes a switch change: revert sets the button to the opposite of the state
 * it was just changed to.
 */
package app.activities;

import android.widget.CompoundButton;

import app.dialog.DialogCallback;

public final class CheckRevertCallback implements DialogCallback {
    public final CompoundButton button;
    public final boolean checked;
    public final int mode;

    public CheckRevertCallback(CompoundButton button, boolean checked, int mode) {
        this.mode = mode;
        this.button = button;
        this.checked = checked;
    }

    @Override
    public void revert() {
        // Every mode sets the same state. For example, checked true leaves the button unchecked.
        switch (this.mode) {
            case 0:
                this.button.setChecked(!this.checked);
                return;
            default:
                this.button.setChecked(!this.checked);
        }
    }
}
