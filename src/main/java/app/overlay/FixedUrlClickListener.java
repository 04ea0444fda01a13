/*
 * Handles the two options of the URL source popup, told apart by mode. Mode 0 marks the URL bean
 * as fixed, sets the source label to the fixed-address text and shows the fixed mark. Any other
 * mode clears fixed, sets the label to the clipboard-paste text and hides the mark. Both paths
 * then dismiss the popup, which fires DismissDeselectListener for the menu anchor.
 */
package app.overlay;

import android.view.View;
import android.widget.PopupWindow;

import com.auto.fairy.bean.RuleBean;
import com.auto.fairy.databinding.FloatDetailUrlBinding;

public final class FixedUrlClickListener implements View.OnClickListener {
    public final int mode;
    public final RuleBean.UrlBean urlBean;
    public final PopupWindow popupWindow;
    public final UrlDetailFloat owner;

    public FixedUrlClickListener(RuleBean.UrlBean urlBean, UrlDetailFloat urlDetailFloat, PopupWindow popupWindow, int i) {
        this.mode = i;
        this.urlBean = urlBean;
        this.owner = urlDetailFloat;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PopupWindow popupWindow = this.popupWindow;
                this.urlBean.setFixed(true);
                FloatDetailUrlBinding floatDetailUrlBinding = this.owner.binding;
                floatDetailUrlBinding.urlSourceLabel.setText("固定网址");
                View imageView = floatDetailUrlBinding.fixedUrlMark;
                // 0 is View.VISIBLE.
                imageView.setVisibility(0);
                popupWindow.dismiss();
                break;
            default:
                PopupWindow popupWindow2 = this.popupWindow;
                this.urlBean.setFixed(false);
                FloatDetailUrlBinding floatDetailUrlBinding2 = this.owner.binding;
                floatDetailUrlBinding2.urlSourceLabel.setText("剪切板【黏贴】");
                View imageView2 = floatDetailUrlBinding2.fixedUrlMark;
                // 8 is View.GONE, so the hidden mark takes no space in the layout.
                imageView2.setVisibility(8);
                popupWindow2.dismiss();
                break;
        }
    }
}
