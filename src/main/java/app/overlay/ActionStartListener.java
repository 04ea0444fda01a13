/*
 * Handles a click on an action's marker. It marks the action as selected, reports an event, and
 * opens the edit float that matches the action's type. Each edit float gets an
 * ActionConfirmCallback so its confirm click can bind the action back to the same controller.
 */
package app.overlay;

import com.auto.fairy.bean.RuleBean;

import util.AppContext;
import app.store.AppUtils;

public final class ActionStartListener implements MarkerListener {
    public final EditableActBean action;
    public final ActionHandler controller;

    public ActionStartListener(EditableActBean editableActBean, ActionHandler clickerFloatWindow) {
        this.controller = clickerFloatWindow;
        this.action = editableActBean;
    }

    @Override // app.overlay.MarkerListener
    public final void onClick() {
        ActionHandler clickerFloatWindow = this.controller;
        EditableActBean editableActBean = this.action;
        // Selection happens before the type check, so even types with no editor here are still
        // selected and reported.
        clickerFloatWindow.selectAction(editableActBean);
        AppUtils.reportEvent(AppContext.get(), "3");
        // The if chain opens at most one editor: click, double click or long click. Any other type
        // opens nothing.
        int type = editableActBean.getType();
        RuleBean.Companion companion = RuleBean.Companion;
        if (type == companion.getType_click()) {
            // Each editor shares the controller's rule and gets a callback built with mode 0.
            new ClickEditFloat(editableActBean, clickerFloatWindow.rule, new ActionConfirmCallback(clickerFloatWindow, editableActBean, 0)).fillViews();
            return;
        }
        if (type == companion.getType_doubleClick()) {
            new DoubleClickDialog(editableActBean, clickerFloatWindow.rule, new ActionConfirmCallback(clickerFloatWindow, editableActBean, 0)).fillFields();
        } else if (type == companion.getType_longClick()) {
            new LongClickDetailFloat(editableActBean, clickerFloatWindow.rule, new ActionConfirmCallback(clickerFloatWindow, editableActBean, 0)).populate();
        }
    }

    @Override // app.overlay.MarkerListener
    public final void onMoved(float f, float f2) {
    }
}
