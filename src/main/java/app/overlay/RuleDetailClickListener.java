/*
 * Handles clicks in FloatDetailWindow that set a rule view's failure behaviour or open its action
 * menu. Modes 0 and 1 store setWhenFailure(0) or (1) on viewBean, relabel tvActBack, close owner's
 * popup and unselect tvActFailure. Any other mode builds a popup with three action choices, each
 * wired to RunActionClickListener, and shows it below tvAction.
 */
package app.overlay;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import util.AppContext;
import com.auto.fairy.bean.RuleBean;
import com.auto.fairy.databinding.FloatDetailViewBinding;
import com.auto.fairy.databinding.PopActBinding;

public final class RuleDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final RuleBean.ViewBean viewBean;
    public final FloatDetailWindow owner;

    public RuleDetailClickListener(RuleBean.ViewBean viewBean, FloatDetailWindow floatDetailWindow, int mode) {
        this.mode = mode;
        this.viewBean = viewBean;
        this.owner = floatDetailWindow;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        RuleBean.ViewBean viewBean = this.viewBean;
        FloatDetailWindow owner = this.owner;
        switch (mode) {
            case 0: {
                // A null viewBean only skips the stored value; the label and popup still change.
                if (viewBean != null) {
                    viewBean.setWhenFailure(0);
                }
                FloatDetailViewBinding binding = owner.binding;
                binding.tvActBack.setText("\u4e0b\u4e00\u6b65");
                owner.popupWindow.dismiss();
                binding.tvActFailure.setSelected(false);
                return;
            }
            case 1: {
                if (viewBean != null) {
                    viewBean.setWhenFailure(1);
                }
                FloatDetailViewBinding binding = owner.binding;
                binding.tvActBack.setText("\u7ee7\u7eed\u641c\u7d22");
                owner.popupWindow.dismiss();
                binding.tvActFailure.setSelected(false);
                return;
            }
            default: {
                PopActBinding actBinding = PopActBinding.inflate(LayoutInflater.from(AppContext.get()));
                // -2 is WRAP_CONTENT for both width and height; a new popup is built on every
                // click.
                PopupWindow popupWindow = new PopupWindow(actBinding.root, -2, -2);
                // Each choice gets this popup so it can dismiss it, and its mode 0, 1 or 2 becomes
                // the setRunAct value.
                actBinding.tvClick.setOnClickListener(new RunActionClickListener(viewBean, owner, popupWindow, 0));
                actBinding.tvDoubleClick.setOnClickListener(new RunActionClickListener(viewBean, owner, popupWindow, 1));
                actBinding.tvLongClick.setOnClickListener(new RunActionClickListener(viewBean, owner, popupWindow, 2));
                popupWindow.setOutsideTouchable(true);
                // Outside touches and focus let the popup close itself, and the mode 1 dismiss
                // listener then removes the selection set on tvAction below.
                popupWindow.setFocusable(true);
                popupWindow.setOnDismissListener(new DetailPopupDismissListener(owner, 1));
                FloatDetailViewBinding binding = owner.binding;
                binding.tvAction.setSelected(true);
                // shift the popup 62dp to the left of the anchor
                int offsetX = -(int) (62.0F * AppContext.get().getResources().getDisplayMetrics().density + 0.5F);
                popupWindow.showAsDropDown(binding.tvAction, offsetX, 0);
                return;
            }
        }
    }

    /**
     * Shorthand for mode 2, the action menu, taking its arguments in the other order.
     */
    public RuleDetailClickListener(FloatDetailWindow owner, RuleBean.ViewBean viewBean) {
        this.mode = 2;
        this.owner = owner;
        this.viewBean = viewBean;
    }
}
