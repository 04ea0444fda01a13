/*
 * Wraps a rule action so it can be edited on the overlay. It adds two view references that tie the
 * action to its on-screen markers. TrackSlidePathListener moves these markers to the first and
 * last points of a track path.
 */
package app.overlay;

import com.auto.fairy.bean.RuleBean;
import kotlin.jvm.internal.Intrinsics;

public final class EditableActBean extends RuleBean.ActBean {
    /**
     * The marker views are transient, so Java serialization of the action leaves them out. They
     * are set later by the overlay code.
     */
    public transient FloatTargetView firstStroke;
    public transient FloatTargetView secondStroke;

    /**
     * Copies each ActBean field. The stroke views start null.
     */
    public EditableActBean(RuleBean.ActBean actBean) {
        // The type must go to the superclass constructor. Everything else is copied afterwards
        // through setters.
        super(actBean.getType());
        Intrinsics.checkNotNullParameter(actBean, "actBean");
        setCounts(actBean.getCounts());
        setDelay(actBean.getDelay());
        setDelayMax(actBean.getDelayMax());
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
        setVibratorBean(actBean.getVibratorBean());
        setList_condition(actBean.getList_condition());
    }

    /**
     * Builds an empty action of the given type for new steps, with no fields copied.
     */
    public EditableActBean(int i) {
        super(i);
    }
}
