/*
 * Shows one of two help tips in a FloatDetailOpenAppView. The type given to the constructor picks
 * the tip, which the owner's tips helper anchors on an info icon from the owner's binding.
 */
package app.overlay;

import android.view.View;
import android.widget.ImageView;

public final class HintClickListener implements View.OnClickListener {
    public final int type;
    public final FloatDetailOpenAppView owner;

    public HintClickListener(FloatDetailOpenAppView floatDetailOpenAppView, int type) {
        this.type = type;
        this.owner = floatDetailOpenAppView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Type 0 shows the delay-range tip on the delay icon. Any other value shows the app tip on
        // the app icon.
        switch (this.type) {
            case 0:
                FloatDetailOpenAppView openAppView = this.owner;
                ImageView delayTipIcon = openAppView.binding.ivWhatDelay;
                openAppView.tips.showTip(delayTipIcon, "延迟多久点击：延迟时间决定点击速度，数值越小速度越快；如需随机，请用【-】分割，例如100-150，表示点击时长为100毫秒至150毫秒之间随机~（1000ms为1秒，）");
                return;
            default:
                FloatDetailOpenAppView detailView = this.owner;
                ImageView appTipIcon = detailView.binding.ivWhatApp;
                detailView.tips.showTip(appTipIcon, "打开手机中已经安装的APP~");
                return;
        }
    }
}
