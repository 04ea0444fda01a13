/*
 * Handles clicks on the help icons and dropdown of the step detail window, with hintIndex picking
 * the action. Index 0 shows the failure-handling tip. Index 1 opens the panel's dropdown popup.
 * Index 2 and any value above 3 show the same delay tip. Index 3 shows the repeat-count tip, where
 * 0 means an endless loop.
 */
package app.overlay;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import app.action.InputHelper;


import com.auto.fairy.databinding.FloatDetailViewBinding;
import kotlin.jvm.internal.Intrinsics;
import util.AppContext;

public final class StepHintClickListener implements View.OnClickListener {
    public final int hintIndex;
    public final FloatDetailWindow panel;

    public StepHintClickListener(FloatDetailWindow floatDetailWindow, int i) {
        this.hintIndex = i;
        this.panel = floatDetailWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.hintIndex) {
            case 0:
                InputHelper stateAnim = this.panel.tips;
                ImageView imageView = this.panel.binding.ivWhatFail;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivWhatFail");
                stateAnim.showTip(imageView, "下一步：跳过此步骤继续下个操作\n继续搜索：一直识别直到成功");
                break;
            case 1:
                PopupWindow popupWindow = this.panel.popupWindow;
                FloatDetailViewBinding floatDetailViewBinding = this.panel.binding;
                ImageView imageView2 = floatDetailViewBinding.dropdownAnchor;
                // The offset is rounded to the nearest pixel. At density 3.0, 88 × 3 + 0.5 = 264.5
                // truncates to 264, so x is -264.
                // Shift the dropdown 88dp to the left of the anchor
                popupWindow.showAsDropDown(imageView2, -((int) ((88.0f * AppContext.displayMetrics().density) + 0.5f)), 0);
                // Marks the anchor as selected while the popup is open.
                floatDetailViewBinding.dropdownAnchor.setSelected(true);
                break;
            case 2:
                InputHelper stateAnim2 = this.panel.tips;
                ImageView imageView3 = this.panel.binding.ivWhatDelay;
                Intrinsics.checkNotNullExpressionValue(imageView3, "ivWhatDelay");
                stateAnim2.showTip(imageView3, "延迟多久点击：延迟时间决定点击速度，数值越小速度越快；如需随机，请用【-】分割，例如100-150，表示点击时长为100毫秒至150毫秒之间随机~（1000ms为1秒，）");
                break;
            case 3:
                InputHelper stateAnim3 = this.panel.tips;
                ImageView imageView4 = this.panel.binding.ivWhatCounts;
                Intrinsics.checkNotNullExpressionValue(imageView4, "ivWhatCounts");
                stateAnim3.showTip(imageView4, "重复执行次数(0表示无限循环)");
                break;
            default:
                InputHelper stateAnim4 = this.panel.tips;
                // Same anchor and text as case 2, so unknown indexes fall back to the delay tip.
                ImageView imageView5 = this.panel.binding.ivWhatDelay;
                Intrinsics.checkNotNullExpressionValue(imageView5, "ivWhatDelay");
                stateAnim4.showTip(imageView5, "延迟多久点击：延迟时间决定点击速度，数值越小速度越快；如需随机，请用【-】分割，例如100-150，表示点击时长为100毫秒至150毫秒之间随机~（1000ms为1秒，）");
                break;
        }
    }
}
