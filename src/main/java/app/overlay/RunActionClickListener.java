/*
 * Applies one choice from the action popup. Modes 0 and 1 store setRunAct(0) or (1) on viewBean,
 * and any other mode stores setRunAct(2). Each mode then writes its matching label into owner's
 * tvActionName and dismisses the popup. The label updates even when viewBean is null.
 */
package app.overlay;

import android.view.View;
import android.widget.PopupWindow;

import com.auto.fairy.bean.RuleBean;

public final class RunActionClickListener implements View.OnClickListener {
    public final int mode;
    public final RuleBean.ViewBean viewBean;
    public final PopupWindow popup;
    public final FloatDetailWindow owner;

    public RunActionClickListener(RuleBean.ViewBean viewBean, FloatDetailWindow floatDetailWindow, PopupWindow popupWindow, int mode) {
        this.mode = mode;
        this.viewBean = viewBean;
        this.owner = floatDetailWindow;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        RuleBean.ViewBean viewBean = this.viewBean;
        PopupWindow popup = this.popup;
        FloatDetailWindow owner = this.owner;
        switch (mode) {
            case 0:
                if (viewBean != null) {
                    viewBean.setRunAct(0);
                }
                owner.binding.tvActionName.setText("\u70b9\u51fb");
                // Dismissing fires the popup's dismiss listener, which RuleDetailClickListener
                // sets to unselect tvAction.
                popup.dismiss();
                return;
            case 1:
                if (viewBean != null) {
                    viewBean.setRunAct(1);
                }
                owner.binding.tvActionName.setText("\u53cc\u51fb");
                popup.dismiss();
                return;
            default:
                if (viewBean != null) {
                    viewBean.setRunAct(2);
                }
                owner.binding.tvActionName.setText("\u957f\u6309");
                popup.dismiss();
                return;
        }
    }
}
