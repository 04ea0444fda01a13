/*
 * Shows help tips for the vibration detail float. Each help icon gets its own listener, and
 * tipIndex picks both the icon the tip is anchored to and its text. Index 0 is the delay help, 1
 * duration, 2 count, and any other value the interval between vibrations.
 */
package app.overlay;

import android.view.View;
import android.widget.ImageView;

import app.action.InputHelper;

import kotlin.jvm.internal.Intrinsics;

public final class HelpTipClickListener implements View.OnClickListener {
    public final VibratorDetailFloat owner;
    /**
     * Values above 2 all fall to the default branch, which shows the period tip.
     */
    public final int tipIndex;

    public HelpTipClickListener(VibratorDetailFloat vibratorDetailFloat, int i) {
        this.tipIndex = i;
        this.owner = vibratorDetailFloat;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.tipIndex) {
            case 0:
                InputHelper tips = this.owner.tips;
                ImageView imageView = this.owner.binding.ivWhatDelay;
                // Throws if the binding view is null, so a bad anchor fails here and not inside
                // showTip.
                Intrinsics.checkNotNullExpressionValue(imageView, "ivWhatDelay");
                tips.showTip(imageView, "延迟多久点击：延迟时间决定点击速度，数值越小速度越快；如需随机，请用【-】分割，例如100-150，表示点击时长为100毫秒至150毫秒之间随机~（1000ms为1秒，）");
                break;
            case 1:
                InputHelper stateMain2 = this.owner.tips;
                ImageView imageView2 = this.owner.binding.ivWhatDuration;
                Intrinsics.checkNotNullExpressionValue(imageView2, "ivWhatDuration");
                stateMain2.showTip(imageView2, "单次震动多长时间,单位为毫秒,默认1000毫秒~");
                break;
            case 2:
                InputHelper stateMain3 = this.owner.tips;
                ImageView imageView3 = this.owner.binding.ivWhatCounts;
                Intrinsics.checkNotNullExpressionValue(imageView3, "ivWhatCounts");
                stateMain3.showTip(imageView3, "总共震动多少次,默认一次,非必填~");
                break;
            default:
                InputHelper stateMain4 = this.owner.tips;
                ImageView imageView4 = this.owner.binding.ivWhatPeriod;
                Intrinsics.checkNotNullExpressionValue(imageView4, "ivWhatPeriod");
                stateMain4.showTip(imageView4, "每次震动,之间间隔多长时间,单位为毫秒,默认为100毫秒~");
                break;
        }
    }
}
