/*
 * Clears the selected state of one selector on a TextDetailPopup when the menu that selector
 * opened closes, so the highlight set on opening does not stay on. action picks the selector: 0 is
 * failureSelect, 1 is modeSelect, 2 is actSelect, and any other value is areaSelect.
 */
package app.overlay;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int action;
    public final TextDetailPopup dialog;

    public PopupDismissListener(TextDetailPopup textDetailPopup, int action2) {
        this.action = action2;
        this.dialog = textDetailPopup;
    }

    @Override
    public final void onDismiss() {
        int ordinal = this.action;
        TextDetailPopup textDetailPopup = this.dialog;
        // Dismissal from an option tap and from a tap outside both run this, so either way of
        // closing clears the highlight.
        switch (ordinal) {
            case 0:
                TextDetailPopup textDetailPopup2 = textDetailPopup;
                textDetailPopup2.binding.failureSelect.setSelected(false);
                return;
            case 1:
                TextDetailPopup textDetailPopup3 = textDetailPopup;
                textDetailPopup3.binding.modeSelect.setSelected(false);
                return;
            case 2:
                TextDetailPopup textDetailPopup4 = textDetailPopup;
                textDetailPopup4.binding.actSelect.setSelected(false);
                return;
            default:
                TextDetailPopup textDetailPopup5 = textDetailPopup;
                textDetailPopup5.binding.areaSelect.setSelected(false);
                return;
        }
    }
}
