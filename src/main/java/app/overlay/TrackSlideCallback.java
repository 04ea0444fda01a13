/*
 * Receives a finished slide track with its Path and wraps the points in a new trackSlide
 * EditableActBean. It passes them to the owning ActionHandler's addTrackAction, appends the bean
 * to the handler's actions, and then selects it.
 */
package app.overlay;

import android.graphics.Path;

import com.auto.fairy.bean.RuleBean;

import java.util.ArrayList;

public final class TrackSlideCallback implements PathCallback {
    public final ActionHandler owner;

    public TrackSlideCallback(ActionHandler actionHandler) {
        this.owner = actionHandler;
    }

    @Override
    public final void applyPath(ArrayList list_trackSlide, Path path) {
        // Null arguments throw here, before any bean is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list_trackSlide, "list_trackSlide");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        EditableActBean bean = new EditableActBean(RuleBean.Companion.getType_trackSlide());
        bean.setList_trackSlideBean(list_trackSlide);
        this.owner.addTrackAction(bean, list_trackSlide, path);
        this.owner.actions.add(bean);
        this.owner.selectAction(bean);
    }
}
