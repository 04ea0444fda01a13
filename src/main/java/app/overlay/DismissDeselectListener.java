/*
 * Clears the selected state of the anchor whose popup was just dismissed. Modes 0 and 1 treat
 * owner as a FloatConditionSelectView and clear its primary or secondary menu anchor. Any other
 * mode treats owner as a UrlDetailFloat.
 */
package app.overlay;

import android.widget.PopupWindow;


public final class DismissDeselectListener implements PopupWindow.OnDismissListener {
    public final int mode;
    /**
     * Its runtime type must match mode, or the cast in onDismiss throws ClassCastException.
     */
    public final Object owner;

    public DismissDeselectListener(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        switch (this.mode) {
            case 0:
                FloatConditionSelectView floatConditionSelectView = (FloatConditionSelectView) this.owner;
                floatConditionSelectView.selectBinding.primaryMenuAnchor.setSelected(false);
                break;
            case 1:
                FloatConditionSelectView floatConditionSelectView2 = (FloatConditionSelectView) this.owner;
                floatConditionSelectView2.selectBinding.secondaryMenuAnchor.setSelected(false);
                break;
            default:
                UrlDetailFloat urlDetailFloat = (UrlDetailFloat) this.owner;
                // This undoes the setSelected(true) that marks the URL source menu while its popup
                // is open.
                urlDetailFloat.binding.urlSourceMenu.setSelected(false);
                break;
        }
    }
}
