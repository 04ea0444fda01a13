/*
 * Applies an edited track-slide path to an action and its on-screen markers. It stores the point
 * list on the action, gives the path to the first marker's gesture layer, redraws the helper
 * lines, and then moves the two markers to the path's endpoints.
 */
package app.overlay;

import kotlin.collections.CollectionsKt;
import android.graphics.Path;

import com.auto.fairy.bean.RuleBean;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;

public final class TrackSlidePathListener implements PathCallback {
    public final EditableActBean action;
    public final ActionHandler owner;

    public TrackSlidePathListener(EditableActBean editableActBean, ActionHandler clickerFloatWindow) {
        this.action = editableActBean;
        this.owner = clickerFloatWindow;
    }

    @Override // app.overlay.PathCallback
    public final void applyPath(ArrayList arrayList, Path path) {
        Intrinsics.checkNotNullParameter(arrayList, "list_trackSlide");
        Intrinsics.checkNotNullParameter(path, "path");
        EditableActBean editableActBean = this.action;
        editableActBean.setList_trackSlideBean(arrayList);
        FloatTargetView floatTargetView = editableActBean.firstStroke;
        Intrinsics.checkNotNull(floatTargetView);
        ActionGesture trackPathLayer = floatTargetView.callback;
        // A marker with no gesture callback still gets moved. Only the path assignment is skipped.
        if (trackPathLayer != null) {
            trackPathLayer.path = path;
        }
        // The redraw happens after the path is set, so the new path is the one drawn.
        this.owner.drawLineHelper.redraw();
        FloatTargetView floatTargetView2 = editableActBean.firstStroke;
        Intrinsics.checkNotNull(floatTargetView2);
        // For example, for points (100,200) then (300,400), the first marker moves to (100,200)
        // and the second to (300,400).
        floatTargetView2.moveTo(((RuleBean.TrackSlideBean) CollectionsKt.first(arrayList)).getX(), ((RuleBean.TrackSlideBean) CollectionsKt.first(arrayList)).getY());
        FloatTargetView floatTargetView3 = editableActBean.secondStroke;
        Intrinsics.checkNotNull(floatTargetView3);
        floatTargetView3.moveTo(((RuleBean.TrackSlideBean) CollectionsKt.last(arrayList)).getX(), ((RuleBean.TrackSlideBean) CollectionsKt.last(arrayList)).getY());
    }
}
