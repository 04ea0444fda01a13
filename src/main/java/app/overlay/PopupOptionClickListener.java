/*
 * Handles taps on the options inside the drop-down menus built by FloatTextClickListener. Actions
 * 0 to 5 each write one setting into the shared TextBean, show the matching label on the
 * TextDetailPopup panel and dismiss the menu; that dismissal in turn clears the selector
 * highlight. Action 6, fixed by the three-argument constructor, closes the panel and starts
 * picking a detection area on a screen capture.
 */
package app.overlay;

import android.os.Handler;
import app.capture.ScreenCapture;
import android.view.View;
import android.widget.PopupWindow;

import com.auto.fairy.bean.RuleBean;
import com.auto.fairy.service.AccessService;
import com.auto.fairy.ui.activity.MainAdapter;

public final class PopupOptionClickListener implements View.OnClickListener {
    public final int action;
    public final TextDetailPopup owner;
    public final RuleBean.TextBean text;
    public final PopupWindow popup;

    public PopupOptionClickListener(RuleBean.TextBean textBean, TextDetailPopup $this_showPopup, PopupWindow $popupWindow, int action2) {
        this.action = action2;
        this.text = textBean;
        this.owner = $this_showPopup;
        this.popup = $popupWindow;
    }

    @Override
    public final void onClick(View it) {
        int ordinal = this.action;
        RuleBean.TextBean textBean = this.text;
        TextDetailPopup textDetailPopup = this.owner;
        PopupWindow popupWindow = this.popup;
        switch (ordinal) {
            case 5:
                // The null area is paired with the full-screen label.
                textBean.setDetectionArea(null);
                textDetailPopup.binding.areaText.setText("全屏幕");
                popupWindow.dismiss();
                return;
            case 0:
                textBean.setMode(0);
                textDetailPopup.binding.modeText.setText("标准");
                popupWindow.dismiss();
                return;
            case 1:
                textBean.setMode(1);
                textDetailPopup.binding.modeText.setText("极速");
                popupWindow.dismiss();
                return;
            case 2:
                textBean.setRunAct(0);
                textDetailPopup.binding.actText.setText("点击");
                popupWindow.dismiss();
                return;
            case 3:
                textBean.setRunAct(1);
                textDetailPopup.binding.actText.setText("双击");
                popupWindow.dismiss();
                return;
            case 4:
                textBean.setRunAct(2);
                textDetailPopup.binding.actText.setText("长按");
                popupWindow.dismiss();
                return;
            default:
                TextDetailPopup textDetailPopup2 = textDetailPopup;
                popupWindow.dismiss();
                textDetailPopup2.overlay.removeView(textDetailPopup2.binding.rootView);
                textDetailPopup2.background.hide();
                // The screen-capture consent comes first, as when a click-image action is added
                // (a refusal leaves the panel as it is); then the capture is switched on.
                MainAdapter.runOrLaunch(AccessService.instance, true, () -> {
                    // onSave runs before the capture starts and before the area picker opens.
                    textDetailPopup2.onSave.invoke();
                    ScreenCapture.startCapture();
                    ((Handler) textDetailPopup2.scope.getValue()).postDelayed(() -> ScreenCapture.showFloatWindow(false, new AreaPickCallback(textDetailPopup2, textBean), new ReshowFunctionRef(textDetailPopup2, 2)), 200);
                    return null;
                });
                return;
        }
    }

    /**
     * Fixes action 6 whatever the arguments, so every listener built this way takes the default
     * branch; only the parameter order differs from the other constructor.
     */
    public PopupOptionClickListener(PopupWindow $popupWindow, TextDetailPopup $this_showPopup, RuleBean.TextBean textBean) {
        this.action = 6;
        this.popup = $popupWindow;
        this.owner = $this_showPopup;
        this.text = textBean;
    }
}
