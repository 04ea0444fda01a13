/*
 * Shows a help tip beside an icon of the key window. The index given at construction picks both
 * the anchor icon and the text, and the tip is shown through the panel's tips helper. Index 1
 * explains the repeat count. Index 0 and the default branch run the same code for the delay tip.
 */
package app.overlay;

import android.view.View;
import android.widget.ImageView;

import app.action.InputHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hint buttons of the key window: 1 shows the repeat-count hint; 0 and any other index show the
 * delay hint.
 */
public final class KeyHintClickListener implements View.OnClickListener {
    public final int hintIndex;
    public final FloatKeyWindow panel;

    public KeyHintClickListener(FloatKeyWindow floatKeyWindow, int i) {
        this.hintIndex = i;
        this.panel = floatKeyWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.hintIndex) {
            case 0:
                // The delay tip says smaller values click faster, and a range written with a dash,
                // such as 100-150, picks a random time between the two bounds.
                InputHelper onShowCallback = this.panel.tips;
                ImageView imageView = this.panel.binding.ivWhatDelay;
                // Throws if the binding field is null, so showTip is never given a null anchor.
                Intrinsics.checkNotNullExpressionValue(imageView, "ivWhatDelay");
                onShowCallback.showTip(imageView, "延迟多久点击：延迟时间决定点击速度，数值越小速度越快；如需随机，请用【-】分割，例如100-150，表示点击时长为100毫秒至150毫秒之间随机~（1000ms为1秒，）");
                break;
            case 1:
                InputHelper onShowCallback2 = this.panel.tips;
                ImageView imageView2 = this.panel.binding.ivWhatCounts;
                Intrinsics.checkNotNullExpressionValue(imageView2, "ivWhatCounts");
                // Here the count must be above 0, unlike the detail panel, where 0 repeats
                // forever.
                onShowCallback2.showTip(imageView2, "本次点击重复多少次，必须大于0");
                break;
            // This repeats case 0 exactly, so any index other than 1 shows the delay tip.
            default:
                InputHelper onShowCallback3 = this.panel.tips;
                ImageView imageView3 = this.panel.binding.ivWhatDelay;
                Intrinsics.checkNotNullExpressionValue(imageView3, "ivWhatDelay");
                onShowCallback3.showTip(imageView3, "延迟多久点击：延迟时间决定点击速度，数值越小速度越快；如需随机，请用【-】分割，例如100-150，表示点击时长为100毫秒至150毫秒之间随机~（1000ms为1秒，）");
                break;
        }
    }
}
