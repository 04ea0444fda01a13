package app.overlay;

import com.auto.fairy.bean.RuleBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action being edited, plus the marker views drawn on screen for it.
 */
public final class EditableActBean extends RuleBean.ActBean {
    /**
     * Transient keeps these views out of any serialized form of the action.
     */
    public transient FloatTargetView firstStroke;
    public transient FloatTargetView secondStroke;

    /**
     * Copies each ActBean field. A field added to ActBean is dropped unless it is copied here too.
     * The stroke views start null.
     */
    public EditableActBean(RuleBean.ActBean actBean) {
        super(actBean.getType());
        Intrinsics.checkNotNullParameter(actBean, "actBean");
        setCounts(actBean.getCounts());
        setDelay(actBean.getDelay());
        setClickBean(actBean.getClickBean());
        setDoubleClickBean(actBean.getDoubleClickBean());
        setLongClickBean(actBean.getLongClickBean());
        setSlideBean(actBean.getSlideBean());
        setList_trackSlideBean(actBean.getList_trackSlideBean());
        setImageBean(actBean.getImageBean());
        setTextBean(actBean.getTextBean());
        setViewBean(actBean.getViewBean());
        setKeyBean(actBean.getKeyBean());
        setOpenAppBean(actBean.getOpenAppBean());
        setUrlBean(actBean.getUrlBean());
    }

    public EditableActBean(int i) {
        super(i);
    }
}
