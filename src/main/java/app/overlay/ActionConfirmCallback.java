/*
 * Runs when a confirm marker is clicked. It reports an event and then hands the edited action back
 * to the controller through the static ActionHandler.bindTrackSlideAction. Instances are created
 * with mode 0 by the editors that ActionStartListener opens.
 */
package app.overlay;


import util.AppContext;
import app.store.AppUtils;

public final class ActionConfirmCallback implements ClickEditListener, ActionEditListener, MarkerListener {
    public final EditableActBean action;
    public final ActionHandler controller;
    /**
     * Chooses the switch branch in onClick, but every branch does the same work.
     */
    public final int mode;

    public ActionConfirmCallback(ActionHandler clickerFloatWindow, EditableActBean editableActBean, int i) {
        this.mode = i;
        this.controller = clickerFloatWindow;
        this.action = editableActBean;
    }

    /**
     * Marker movement is ignored; only the confirm click acts.
     */
    @Override // app.overlay.MarkerListener
    public void onMoved(float f, float f2) {
    }

    @Override // app.overlay.MarkerListener
    public void onClick() {
        // Any mode value gives the same result: event "3" is reported, then the action is bound
        // back to the controller.
        switch (this.mode) {
            case 0:
                AppUtils.reportEvent(AppContext.get(), "3");
                ActionHandler.bindTrackSlideAction(this.action, this.controller);
                break;
            default:
                AppUtils.reportEvent(AppContext.get(), "3");
                ActionHandler.bindTrackSlideAction(this.action, this.controller);
                break;
        }
    }
}
