/*
 * Clears an anchor's selected state in FloatDetailWindow when its popup closes: mode 0 clears
 * tvActFailure and any other mode clears tvAction.
 */
package app.overlay;

import android.widget.PopupWindow;

public final class DetailPopupDismissListener implements PopupWindow.OnDismissListener {
    public final int mode;
    public final FloatDetailWindow owner;

    public DetailPopupDismissListener(FloatDetailWindow floatDetailWindow, int mode) {
        this.mode = mode;
        this.owner = floatDetailWindow;
    }

    @Override
    public final void onDismiss() {
        int mode = this.mode;
        FloatDetailWindow owner = this.owner;
        switch (mode) {
            case 0:
                owner.binding.tvActFailure.setSelected(false);
                return;
            default:
                // RuleDetailClickListener registers mode 1 on the action popup, whose anchor is
                // tvAction.
                owner.binding.tvAction.setSelected(false);
                return;
        }
    }
}
