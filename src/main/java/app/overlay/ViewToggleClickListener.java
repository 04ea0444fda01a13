/*
 * Handles the buttons of a FloatRecordView. It reaches the recording draw window through
 * owner.target.target, and the ActionHandler through that window's listener, cast to
 * RecordStateProvider. Type 0 calls attachToWindow, turns each recorded act that has a click or a
 * track into an EditableActBean that is drawn on the handler and appended to its actions, then
 * removes both windows. Type 1 attaches and removes the windows without importing acts. Any other
 * type flips whether the draw view hides its drawing, keeping the label, icon state and
 * IS_RECORD_HIDE preference in step.
 */
package app.overlay;

import android.graphics.Path;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import util.AppContext;
import app.store.AppUtils;
import app.store.PreferenceStore;
import com.auto.fairy.bean.RuleBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewToggleClickListener implements View.OnClickListener {
    public final int type;
    public final FloatRecordView owner;

    public ViewToggleClickListener(FloatRecordView floatRecordView, int type) {
        this.type = type;
        this.owner = floatRecordView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.type;
        FloatRecordView recordFloat = this.owner;
        switch (i) {
            case 0:
                RecordDrawHolder windowHolder = recordFloat.target;
                AppUtils.reportEvent(AppContext.get(), "32");
                RecordDrawWindow recordDrawWindow = windowHolder.target;
                MarkerInterface markerInterface = recordDrawWindow.listener;
                ArrayList<RuleBean.ActBean> points = recordDrawWindow.points;
                RecordStateProvider recordStateProvider = (RecordStateProvider) markerInterface;
                ActionHandler clickerFloatWindow = recordStateProvider.owner;
                clickerFloatWindow.attachToWindow();
                Iterator<RuleBean.ActBean> actIterator = points.iterator();
                while (actIterator.hasNext()) {
                    RuleBean.ActBean next = actIterator.next();
                    // An act with both a click and a track produces two EditableActBeans, one for
                    // each kind. An act with neither is skipped.
                    if (next.getClickBean() != null) {
                        EditableActBean editableActBean = new EditableActBean(next);
                        RuleBean.ClickBean clickBean = next.getClickBean();
                        Intrinsics.checkNotNull(clickBean);
                        float x = clickBean.getX();
                        RuleBean.ClickBean clickBean2 = next.getClickBean();
                        Intrinsics.checkNotNull(clickBean2);
                        // The same EditableActBean passed to addPointAction is appended to
                        // actions, so the drawn point and the list entry share one object.
                        clickerFloatWindow.addPointAction(editableActBean, x, clickBean2.getY());
                        clickerFloatWindow.actions.add(editableActBean);
                    }
                    if (next.getList_trackSlideBean() != null) {
                        Path path = new Path();
                        List<RuleBean.TrackSlideBean> list_trackSlideBean = next.getList_trackSlideBean();
                        Intrinsics.checkNotNull(list_trackSlideBean);
                        int size = list_trackSlideBean.size();
                        // The first track point starts the Path with moveTo, and each later one
                        // adds a straight lineTo. For example, (0,0), (10,5), (20,0) give two
                        // segments. An empty list leaves an empty Path.
                        for (int index = 0; index < size; index++) {
                            List<RuleBean.TrackSlideBean> list_trackSlideBean2 = next.getList_trackSlideBean();
                            Intrinsics.checkNotNull(list_trackSlideBean2);
                            RuleBean.TrackSlideBean trackSlideBean = list_trackSlideBean2.get(index);
                            if (index == 0) {
                                path.moveTo(trackSlideBean.getX(), trackSlideBean.getY());
                            } else {
                                path.lineTo(trackSlideBean.getX(), trackSlideBean.getY());
                            }
                        }
                        EditableActBean editableActBean2 = new EditableActBean(next);
                        List<RuleBean.TrackSlideBean> list_trackSlideBean3 = next.getList_trackSlideBean();
                        Intrinsics.checkNotNull(list_trackSlideBean3);
                        clickerFloatWindow.addTrackAction(editableActBean2, list_trackSlideBean3, path);
                        clickerFloatWindow.actions.add(editableActBean2);
                    }
                }
                // After importing, the draw window is removed first and then the record window
                // itself.
                RelativeLayout root = recordDrawWindow.binding.rootView;
                recordDrawWindow.windowManagerHolder.removeView(root);
                recordFloat.windowManager.removeView(recordFloat.binding.rootView);
                return;
            case 1:
                // Performs the same attach and window removal as type 0, but the recorded acts are
                // not imported.
                RecordDrawHolder windowHolder2 = recordFloat.target;
                AppUtils.reportEvent(AppContext.get(), "31");
                RecordDrawWindow recordDrawWindow3 = windowHolder2.target;
                ((RecordStateProvider) recordDrawWindow3.listener).owner.attachToWindow();
                RelativeLayout root2 = recordDrawWindow3.binding.rootView;
                recordDrawWindow3.windowManagerHolder.removeView(root2);
                recordFloat.windowManager.removeView(recordFloat.binding.rootView);
                return;
            default:
                // A selected ivHide means the drawing is currently hidden. When selected, the
                // drawing is restored and the label set to 隐藏; when unselected, it is hidden and
                // the label set to 显示. IS_RECORD_HIDE stores the new hidden state.
                if (recordFloat.binding.ivHide.isSelected()) {
                    recordFloat.binding.tvHide.setText("隐藏");
                    RecordDrawHolder windowHolder3 = recordFloat.target;
                    AppUtils.reportEvent(AppContext.get(), "29");
                    RecordDrawWindow recordDrawWindow4 = windowHolder3.target;
                    recordDrawWindow4.binding.drawView.setHide(false);
                    // invalidate makes the draw view redraw with the new hide setting.
                    recordDrawWindow4.binding.drawView.invalidate();
                    Boolean bool = Boolean.FALSE;
                    PreferenceStore.writePreference(bool, "IS_RECORD_HIDE");
                } else {
                    recordFloat.binding.tvHide.setText("显示");
                    RecordDrawHolder windowHolder4 = recordFloat.target;
                    AppUtils.reportEvent(AppContext.get(), "30");
                    RecordDrawWindow recordDrawWindow5 = windowHolder4.target;
                    recordDrawWindow5.binding.drawView.setHide(true);
                    recordDrawWindow5.binding.drawView.invalidate();
                    Boolean bool2 = Boolean.TRUE;
                    PreferenceStore.writePreference(bool2, "IS_RECORD_HIDE");
                }
                ImageView imageView = recordFloat.binding.ivHide;
                // The icon is flipped only after the branch above has read its old state, so its
                // selection keeps matching the stored hidden flag.
                imageView.setSelected(!imageView.isSelected());
                return;
        }
    }
}
