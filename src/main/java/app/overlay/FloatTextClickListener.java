/*
 * Handles taps on a TextDetailPopup panel that edits one TextBean. Actions 0, 1 and 2 each build a
 * small drop-down menu whose options are PopupOptionClickListener instances bound to the same
 * TextBean. Each of these marks the panel's selector as selected while the menu is open and clears
 * that mark through a PopupDismissListener when it closes. Actions 3 and 4 set the when-failure
 * choice and close the panel's own popup; 5 and any larger value set the rule type and move the
 * selection mark. Both constructors store the same three values and differ only in parameter
 * order.
 */
package app.overlay;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBindings;

import util.AppContext;

import com.auto.fairy.R;
import com.auto.fairy.bean.RuleBean;
import com.auto.fairy.databinding.FloatDetailTextBinding;
import com.auto.fairy.databinding.PopActBinding;

public final class FloatTextClickListener implements View.OnClickListener {
    public final int action;
    public final RuleBean.TextBean text;
    public final TextDetailPopup dialog;

    public FloatTextClickListener(RuleBean.TextBean textBean, TextDetailPopup textDetailPopup, int action2) {
        this.action = action2;
        this.text = textBean;
        this.dialog = textDetailPopup;
    }

    @Override
    public final void onClick(View v) {
        int ordinal = this.action;
        RuleBean.TextBean textBean = this.text;
        TextDetailPopup textDetailPopup = this.dialog;
        switch (ordinal) {
            case 0:
                TextDetailPopup textDetailPopup2 = textDetailPopup;
                View inflate = AppContext.inflate(R.layout.pop_yiyou, null, false);
                // i holds the id being looked up, so the exception below names the first child
                // that is missing.
                int i = R.id.ll_equal;
                LinearLayout equal = ViewBindings.findChildViewById(inflate, R.id.ll_equal);
                if (equal != null) {
                    i = R.id.ll_no_equal;
                    LinearLayout inequal = ViewBindings.findChildViewById(inflate, R.id.ll_no_equal);
                    if (inequal != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        // -2 is WRAP_CONTENT for both sides, so the menu takes the size of its
                        // content.
                        PopupWindow popupWindow = new PopupWindow((View) linearLayout, -2, -2);
                        // ll_equal clears the detection area (option 5). ll_no_equal uses the
                        // three-argument constructor, which fixes action 6 and starts picking an
                        // area on a capture.
                        equal.setOnClickListener(new PopupOptionClickListener(textBean, textDetailPopup2, popupWindow, 5));
                        inequal.setOnClickListener(new PopupOptionClickListener(popupWindow, textDetailPopup2, textBean));
                        // Outside-touchable plus focusable lets a tap outside the menu close it,
                        // and that close still fires the dismiss listener and clears the selected
                        // state.
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setFocusable(true);
                        // Dismiss code 3 falls to PopupDismissListener's default branch, which
                        // clears areaSelect.
                        popupWindow.setOnDismissListener(new PopupDismissListener(textDetailPopup2, 3));
                        FloatDetailTextBinding binding = textDetailPopup2.binding;
                        binding.areaSelect.setSelected(true);
                        DisplayMetrics displayMetrics = AppContext.get().getResources().getDisplayMetrics();
                        // The menu drops below the selector, shifted left by 62 dp converted to
                        // pixels and rounded: at density 2.75, 62 × 2.75 + 0.5 = 171, so the x
                        // offset is -171 px.
                        popupWindow.showAsDropDown(binding.areaSelect, -((int) ((62.0f * displayMetrics.density) + 0.5f)), 0);
                        return;
                    }
                }
                // Reached when either child lookup returns null, meaning the inflated layout lacks
                // a required view.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 1:
                TextDetailPopup textDetailPopup3 = textDetailPopup;
                View inflate2 = AppContext.inflate(R.layout.pop_zhiyun, null, false);
                int i2 = R.id.ll_a2;
                LinearLayout a2 = ViewBindings.findChildViewById(inflate2, R.id.ll_a2);
                if (a2 != null) {
                    i2 = R.id.ll_b2;
                    LinearLayout b2 = ViewBindings.findChildViewById(inflate2, R.id.ll_b2);
                    if (b2 != null) {
                        LinearLayout linearLayout2 = (LinearLayout) inflate2;
                        PopupWindow popupWindow2 = new PopupWindow((View) linearLayout2, -2, -2);
                        // ll_b2 sets mode 0 and ll_a2 sets mode 1; dismiss code 1 clears
                        // modeSelect.
                        b2.setOnClickListener(new PopupOptionClickListener(textBean, textDetailPopup3, popupWindow2, 0));
                        a2.setOnClickListener(new PopupOptionClickListener(textBean, textDetailPopup3, popupWindow2, 1));
                        popupWindow2.setOutsideTouchable(true);
                        popupWindow2.setFocusable(true);
                        popupWindow2.setOnDismissListener(new PopupDismissListener(textDetailPopup3, 1));
                        FloatDetailTextBinding binding2 = textDetailPopup3.binding;
                        binding2.modeSelect.setSelected(true);
                        DisplayMetrics displayMetrics2 = AppContext.get().getResources().getDisplayMetrics();
                        popupWindow2.showAsDropDown(binding2.modeSelect, -((int) ((62.0f * displayMetrics2.density) + 0.5f)), 0);
                        return;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
            case 2:
                TextDetailPopup textDetailPopup4 = textDetailPopup;
                // Here the generated binding class resolves the child views, so no explicit
                // lookups or null checks appear.
                PopActBinding inflate3 = PopActBinding.inflate(LayoutInflater.from(AppContext.get()));
                PopupWindow popupWindow3 = new PopupWindow((View) inflate3.rootView, -2, -2);
                // The three options set runAct to 0, 1 and 2 through codes 2, 3 and 4; dismiss
                // code 2 clears actSelect.
                PopupOptionClickListener click = new PopupOptionClickListener(textBean, textDetailPopup4, popupWindow3, 2);
                inflate3.clickOption.setOnClickListener(click);
                PopupOptionClickListener popupOptionClickListener = new PopupOptionClickListener(textBean, textDetailPopup4, popupWindow3, 3);
                inflate3.doubleClickOption.setOnClickListener(popupOptionClickListener);
                PopupOptionClickListener popupOptionClickListener2 = new PopupOptionClickListener(textBean, textDetailPopup4, popupWindow3, 4);
                inflate3.longPressOption.setOnClickListener(popupOptionClickListener2);
                popupWindow3.setOutsideTouchable(true);
                popupWindow3.setFocusable(true);
                popupWindow3.setOnDismissListener(new PopupDismissListener(textDetailPopup4, 2));
                FloatDetailTextBinding binding3 = textDetailPopup4.binding;
                binding3.actSelect.setSelected(true);
                DisplayMetrics displayMetrics3 = AppContext.get().getResources().getDisplayMetrics();
                popupWindow3.showAsDropDown(binding3.actSelect, -((int) ((62.0f * displayMetrics3.density) + 0.5f)), 0);
                return;
            case 3:
                TextDetailPopup textDetailPopup5 = textDetailPopup;
                // A failure option writes whenFailure, shows its label, dismisses the popup the
                // panel keeps in its popup field, and clears failureSelect directly.
                textBean.setWhenFailure(0);
                FloatDetailTextBinding binding4 = textDetailPopup5.binding;
                binding4.failureText.setText("下一步");
                textDetailPopup5.popup.dismiss();
                binding4.failureSelect.setSelected(false);
                return;
            case 4:
                TextDetailPopup textDetailPopup6 = textDetailPopup;
                textBean.setWhenFailure(1);
                FloatDetailTextBinding binding5 = textDetailPopup6.binding;
                binding5.failureText.setText("继续搜索");
                textDetailPopup6.popup.dismiss();
                binding5.failureSelect.setSelected(false);
                return;
            case 5:
                TextDetailPopup textDetailPopup7 = textDetailPopup;
                // Type options close no popup. They only set the type and move the ic_select
                // background to the chosen entry while clearing the other, so after the tap one
                // entry shows it.
                textBean.setType(0);
                FloatDetailTextBinding binding6 = textDetailPopup7.binding;
                binding6.typeFirst.setBackgroundResource(R.drawable.ic_select);
                binding6.typeSecond.setBackground(null);
                return;
            // Every action value above 5 lands here and sets type 1.
            default:
                TextDetailPopup textDetailPopup8 = textDetailPopup;
                textBean.setType(1);
                FloatDetailTextBinding binding7 = textDetailPopup8.binding;
                binding7.typeSecond.setBackgroundResource(R.drawable.ic_select);
                binding7.typeFirst.setBackground(null);
                return;
        }
    }

    /**
     * Same as the first constructor with the first two parameters swapped; either order builds the
     * same listener.
     */
    public FloatTextClickListener(TextDetailPopup textDetailPopup, RuleBean.TextBean textBean, int action2) {
        this.action = action2;
        this.dialog = textDetailPopup;
        this.text = textBean;
    }
}
