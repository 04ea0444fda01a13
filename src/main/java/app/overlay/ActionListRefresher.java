/*
 * Runs one of two deferred steps on an ActionHandler, chosen by kind. Kind 0 loads the handler's
 * initial rule into the editor. It shows the rule name and wraps each saved action in an
 * EditableActBean. It passes the coordinates of each click, slide or track action to the handler's
 * matching add method, appends every wrapper to the handler's action list, gives that list to the
 * working rule and selects the last entry. Any other kind opens the screen-capture float window
 * with callbacks bound to the same ActionHandler.
 */
package app.overlay;

import kotlin.collections.CollectionsKt;
import android.graphics.Path;

import app.capture.ScreenCapture;

import com.auto.fairy.bean.RuleBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ActionListRefresher implements Runnable {
    public final int kind;
    public final ActionHandler handler;

    /**
     * The kind picks the branch in run; 0 loads the initial rule and every other value takes the
     * default branch.
     */
    public ActionListRefresher(ActionHandler actionHandler, int i) {
        this.kind = i;
        this.handler = actionHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ActionHandler actionHandler = this.handler;
        switch (i) {
            case 0:
                RuleBean ruleBean = actionHandler.initialRule;
                // With no initial rule, kind 0 changes nothing, not even the name field.
                if (ruleBean != null) {
                    actionHandler.binding.tvName.setText(ruleBean.getName());
                    // This is the handler's own actions list, not a copy, so the wrappers are
                    // appended after whatever it already holds.
                    ArrayList data = actionHandler.actions;
                    RuleBean ruleBean2 = actionHandler.initialRule;
                    Intrinsics.checkNotNull(ruleBean2);
                    int size = ruleBean2.getActList().size();
                    int i2 = 0;
                    while (i2 < size) {
                        RuleBean ruleBean3 = actionHandler.initialRule;
                        Intrinsics.checkNotNull(ruleBean3);
                        RuleBean.ActBean actBean = ruleBean3.getActList().get(i2);
                        EditableActBean clickRule = new EditableActBean(actBean);
                        // Each point type reads x and y from its own sub-bean; checkNotNull throws
                        // if the type says click but that sub-bean is missing.
                        if (clickRule.getType() == RuleBean.Companion.getType_click()) {
                            RuleBean.ClickBean clickBean = clickRule.getClickBean();
                            Intrinsics.checkNotNull(clickBean);
                            float x = clickBean.getX();
                            RuleBean.ClickBean clickBean2 = clickRule.getClickBean();
                            Intrinsics.checkNotNull(clickBean2);
                            actionHandler.addPointAction(clickRule, x, clickBean2.getY());
                        } else if (clickRule.getType() == RuleBean.Companion.getType_doubleClick()) {
                            RuleBean.DoubleClickBean doubleClickBean = clickRule.getDoubleClickBean();
                            Intrinsics.checkNotNull(doubleClickBean);
                            float x2 = doubleClickBean.getX();
                            RuleBean.DoubleClickBean doubleClickBean2 = clickRule.getDoubleClickBean();
                            Intrinsics.checkNotNull(doubleClickBean2);
                            actionHandler.addPointAction(clickRule, x2, doubleClickBean2.getY());
                        } else if (clickRule.getType() == RuleBean.Companion.getType_longClick()) {
                            RuleBean.LongClickBean longClickBean = clickRule.getLongClickBean();
                            Intrinsics.checkNotNull(longClickBean);
                            float x3 = longClickBean.getX();
                            RuleBean.LongClickBean longClickBean2 = clickRule.getLongClickBean();
                            Intrinsics.checkNotNull(longClickBean2);
                            actionHandler.addPointAction(clickRule, x3, longClickBean2.getY());
                        } else if (clickRule.getType() == RuleBean.Companion.getType_slide()) {
                            RuleBean.SlideBean slideBean = clickRule.getSlideBean();
                            Intrinsics.checkNotNull(slideBean);
                            // A slide passes both ends, start then end, to the handler in one
                            // call.
                            actionHandler.addSwipeAction(clickRule, slideBean.getStartX(), slideBean.getStartY(), slideBean.getEndX(), slideBean.getEndY());
                        } else if (clickRule.getType() == RuleBean.Companion.getType_trackSlide()) {
                            List<RuleBean.TrackSlideBean> list_trackSlideBean = clickRule.getList_trackSlideBean();
                            Intrinsics.checkNotNull(list_trackSlideBean);
                            // For points (10,20), (30,40), (50,60) the path is moveTo(10,20),
                            // lineTo(30,40), lineTo(50,60); an empty point list gives an empty
                            // path.
                            Path path = new Path();
                            int size2 = list_trackSlideBean.size();
                            for (int i3 = 0; i3 < size2; i3++) {
                                RuleBean.TrackSlideBean trackSlideBean = list_trackSlideBean.get(i3);
                                if (i3 == 0) {
                                    path.moveTo(trackSlideBean.getX(), trackSlideBean.getY());
                                } else {
                                    path.lineTo(trackSlideBean.getX(), trackSlideBean.getY());
                                }
                            }
                            actionHandler.addTrackAction(clickRule, list_trackSlideBean, path);
                        }
                        // Every wrapper is listed, including types that match no branch, which get
                        // no add call.
                        data.add(clickRule);
                        i2++;
                    }
                    // The working rule now refers to the same list object the handler edits.
                    actionHandler.rule.setActList(data);
                    // The last entry of the list is selected; if the list is empty, lastOrNull
                    // gives null and selectAction receives null.
                    actionHandler.selectAction((EditableActBean) CollectionsKt.lastOrNull(data));
                    return;
                }
                return;
            default:
                ScreenCapture.showFloatWindow(true, new ImageAddedHandler(actionHandler), new UnitAction(actionHandler, 0));
                return;
        }
    }
}
