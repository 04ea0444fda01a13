package app.overlay;

import com.auto.fairy.App;

import util.AppContext;
import app.store.AppUtils;

/**
 * Confirm callback handed to the action editors. Both branches do the same work, so the mode value
 * has no effect.
 */
public final class ActionConfirmCallback implements ClickEditListener, ActionEditListener, SliderCallback {
    public final EditableActBean action;
    public final ActionHandler controller;
    public final int mode;

    public ActionConfirmCallback(ActionHandler clickerFloatWindow, EditableActBean editableActBean, int i) {
        this.mode = i;
        this.controller = clickerFloatWindow;
        this.action = editableActBean;
    }

    /**
     * Slider movement is ignored; only the confirm click acts.
     */
    @Override // app.overlay.SliderCallback
    public void onValueChanged(float f, float f2) {
    }

    @Override // app.overlay.DoubleClickListener
    public void onClick() {
        switch (this.mode) {
            case 0:
                App app = App.instance;
                AppUtils.reportEvent(AppContext.get(), "3");
                // Reports the event first, then binds the edited action back to the float window.
                ActionHandler.bindTrackSlideAction(this.action, this.controller);
                break;
            default:
                App app2 = App.instance;
                AppUtils.reportEvent(AppContext.get(), "3");
                ActionHandler.bindTrackSlideAction(this.action, this.controller);
                break;
        }
    }
}
