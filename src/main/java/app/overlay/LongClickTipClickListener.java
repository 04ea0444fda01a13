/*
 * Shows help tips in the long-press detail window. Mode picks the icon used as anchor: 0 is
 * ivWhatDelay, 1 is ivWhatDuration, 2 is ivWhatCounts, and any other value is ivWhatRandomXY. Each
 * icon is paired with its own fixed text, which is handed to owner.tips.showTip.
 */
package app.overlay;

import android.view.View;
import android.widget.ImageView;

public final class LongClickTipClickListener implements View.OnClickListener {
    public final int mode;
    public final LongClickDetailFloat owner;

    public LongClickTipClickListener(LongClickDetailFloat longClickDetailFloat, int mode) {
        this.mode = mode;
        this.owner = longClickDetailFloat;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        LongClickDetailFloat owner = this.owner;
        switch (mode) {
            case 0: {
                // Each tip is anchored to the icon that was clicked, through owner.tips.
                ImageView ivWhatDelay = owner.binding.ivWhatDelay;
                // The anchor comes from owner's binding rather than the clicked view argument,
                // which is unused, so the tip is placed by the mode alone.
                owner.tips.showTip(ivWhatDelay, "\u5ef6\u8fdf\u591a\u4e45\u957f\u6309\uff1a\u5ef6\u8fdf\u65f6\u95f4\u51b3\u5b9a\u957f\u6309\u901f\u5ea6\uff0c\u6570\u503c\u8d8a\u5c0f\u901f\u5ea6\u8d8a\u5feb\uff1b\u5982\u9700\u968f\u673a\uff0c\u8bf7\u7528\u3010-\u3011\u5206\u5272\uff0c\u4f8b\u5982100-150\uff0c\u8868\u793a\u957f\u6309\u65f6\u957f\u4e3a100\u6beb\u79d2\u81f3150\u6beb\u79d2\u4e4b\u95f4\u968f\u673a~\uff081000ms\u4e3a1\u79d2\uff09");
                return;
            }
            case 1: {
                ImageView ivWhatDuration = owner.binding.ivWhatDuration;
                owner.tips.showTip(ivWhatDuration, "\u6bcf\u6b21\u957f\u6309\u89e6\u6478\u5c4f\u5e55\u7684\u65f6\u957f\uff08\u6309\u4e0b\u5230\u62ac\u8d77\uff09\uff0c\u65f6\u95f4\u592a\u77ed\u53ef\u80fd\u4f1a\u5bfc\u81f4\u957f\u6309\u65e0\u6548\uff0c\u5982\u9700\u968f\u673a\uff0c\u8bf7\u7528\u3010-\u3011\u5206\u5272\uff0c\u4f8b\u5982500-1000\uff0c\u8868\u793a\u957f\u6309\u65f6\u957f\u4e3a500\u6beb\u79d2\u81f31000\u6beb\u79d2\u4e4b\u95f4\u968f\u673a~\uff081000ms\u4e3a1\u79d2\uff09");
                return;
            }
            case 2: {
                ImageView ivWhatCounts = owner.binding.ivWhatCounts;
                owner.tips.showTip(ivWhatCounts, "\u672c\u6b21\u957f\u6309\u91cd\u590d\u591a\u5c11\u6b21\uff0c\u5fc5\u987b\u5927\u4e8e0");
                return;
            }
            default: {
                // Any mode other than 0, 1 and 2 lands here, so an unexpected value still shows
                // the ivWhatRandomXY tip instead of nothing.
                ImageView ivWhatRandomXY = owner.binding.ivWhatRandomXY;
                owner.tips.showTip(ivWhatRandomXY, "\u957f\u6309\u4f4d\u7f6e\u504f\u79fb\u968f\u673a\u8ddd\u79bb");
                return;
            }
        }
    }
}
