/*
 * Routes a tap on one of the URL detail panel's help icons to the owner's tips helper. onClick
 * reads owner.binding on each click, picks the ImageView that matches tipId, and passes it with a
 * fixed text to showTip, which anchors the bubble at that icon.
 */
package app.overlay;

import android.view.View;
import android.widget.ImageView;

/**
 * Shows a help tip anchored to the icon that was tapped. Id 0 uses the delay icon, 1 the source
 * icon, and any other id the URL icon.
 */
public final class UrlTipClickListener implements View.OnClickListener {
    public final int tipId;
    public final UrlDetailFloat owner;

    public UrlTipClickListener(UrlDetailFloat urlDetailFloat, int tipId) {
        this.tipId = tipId;
        this.owner = urlDetailFloat;
    }

    @Override
    public final void onClick(View view) {
        int tipId = this.tipId;
        UrlDetailFloat urlDetailFloat = this.owner;
        // Only 0 and 1 are matched. Any other id, negative or large, takes the default branch, so
        // every instance shows some tip and none fails on an unexpected id.
        switch (tipId) {
            case 0:
                {
                    ImageView imageView = urlDetailFloat.binding.ivWhatDelay;
                    urlDetailFloat.tips.showTip(imageView, "延迟多久点击：延迟时间决定点击速度，数值越小速度越快；如需随机，请用【-】分割，例如100-150，表示点击时长为100毫秒至150毫秒之间随机~（1000ms为1秒，）");
                    return;
                }
            case 1:
                {
                    ImageView imageView = urlDetailFloat.binding.ivSource;
                    urlDetailFloat.tips.showTip(imageView, "网址可以是,固定文本,剪切板中的值~");
                    return;
                }
            default:
                {
                    ImageView imageView = urlDetailFloat.binding.ivWhatUrl;
                    urlDetailFloat.tips.showTip(imageView, "要输入的固定网址~");
                    return;
                }
        }
    }
}
