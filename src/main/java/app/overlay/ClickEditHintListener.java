/*
 * Shows one help tip beside an info icon of the click-edit panel. The mode picks the icon and
 * text: 0, 1 and 2 cover delay, press duration and repeat count, and any other value covers the
 * random position offset. The tip is anchored to that icon through the panel's tips helper, so one
 * class serves all four icons.
 */
package app.overlay;

import android.view.View;
import android.widget.ImageView;

public final class ClickEditHintListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built, so each icon needs its own instance.
     */
    public final int mode;
    public final ClickEditFloat panel;

    public ClickEditHintListener(ClickEditFloat panel, final int mode) {
        this.mode = mode;
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        final ClickEditFloat panel = this.panel;
        switch (mode) {
            case 0: {
                final ImageView ivWhatDelay = panel.binding.ivWhatDelay;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivWhatDelay, "ivWhatDelay");
                // The text explains that a range such as 100-150 gives a random value between
                // those milliseconds.
                panel.tips.showTip(ivWhatDelay, "延迟多久点击：延迟时间决定点击速度，数值越小速度越快；如需随机，请用【-】分割，例如100-150，表示点击时长为100毫秒至150毫秒之间随机~（1000ms为1秒）");
            }
            break;
            case 1: {
                final ImageView ivWhatDuration = panel.binding.ivWhatDuration;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivWhatDuration, "ivWhatDuration");
                panel.tips.showTip(ivWhatDuration, "每次点击触摸屏幕的时长（按下到抬起），时间太短可能会导致点击无效，如需随机，请用【-】分割，例如100-150，表示点击时长为100毫秒至150毫秒之间随机~（1000ms为1秒）");
            }
            break;
            case 2: {
                final ImageView ivWhatCounts = panel.binding.ivWhatCounts;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivWhatCounts, "ivWhatCounts");
                panel.tips.showTip(ivWhatCounts, "本次点击重复多少次，必须大于0");
            }
            break;
            // Any mode other than 0, 1 and 2 lands here, negative values included.
            default: {
                final ImageView ivWhatRandomXY = panel.binding.ivWhatRandomXY;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivWhatRandomXY, "ivWhatRandomXY");
                panel.tips.showTip(ivWhatRandomXY, "点击位置偏移随机距离");
            }
            break;
        }
    }
}
