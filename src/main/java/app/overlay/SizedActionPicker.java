/*
 * Adds new actions for an ActionHandler, placing each one at the centre of the given size, and
 * opens the key window on request. addAction builds the action, places it, lists it and selects
 * it, in that order.
 */
package app.overlay;

import android.util.Size;

import com.auto.fairy.bean.RuleBean;

public final class SizedActionPicker implements ActionPicker {
    public final ActionHandler host;
    public final Size size;

    public SizedActionPicker(Size size, ActionHandler actionHandler) {
        this.size = size;
        this.host = actionHandler;
    }

    @Override // app.overlay.ActionPicker
    public final void addAction(int i) {
        Size size = this.size;
        // The centre is half of each side: a 1080x2400 size gives (540, 1200).
        float width = size.getWidth() / 2.0f;
        float height = size.getHeight() / 2.0f;
        EditableActBean actBean = new EditableActBean(i);
        if (i == RuleBean.Companion.getType_click()) {
            actBean.setClickBean(new RuleBean.ClickBean(width, height));
        } else if (i == RuleBean.Companion.getType_doubleClick()) {
            actBean.setDoubleClickBean(new RuleBean.DoubleClickBean(width, height));
        } else if (i == RuleBean.Companion.getType_longClick()) {
            actBean.setLongClickBean(new RuleBean.LongClickBean(width, height));
        }
        ActionHandler actionHandler = this.host;
        // Types other than the three point types get no sub-bean here, yet are still placed at the
        // centre and listed.
        actionHandler.addPointAction(actBean, width, height);
        actionHandler.actions.add(actBean);
        actionHandler.selectAction(actBean);
    }

    @Override // app.overlay.ActionPicker
    public final void openKeyWindow(int i) {
        ActionHandler actionHandler = this.host;
        // The key window is built for this type with the handler's working rule and a
        // ClickerEventHandler of kind 0.
        new FloatKeyWindow(i, null, actionHandler.rule, new ClickerEventHandler(actionHandler, 0)).fillKeyView();
    }
}
