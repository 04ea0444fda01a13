/*
 * Handles clicks from the floating clicker panel and its related windows, choosing the action by
 * an id fixed at construction. Every listener holds one ActionHandler and reads or changes its
 * binding, action list, handler and window holder. Ids 0 to 8 cover these actions: open the group
 * settings window, start a run, open the add-action picker, remove the last action, open or close
 * the more menu, forward to btnMore, hide or show the targets, and open one of two rename windows.
 * Any other id opens the recording windows. Branches that move a dragged panel first remove its
 * root view, then add it back with owner.layoutParams and clear owner.dragged.
 */
package app.overlay;

import kotlin.collections.CollectionsKt;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.auto.fairy.R;
import com.auto.fairy.bean.RuleBean;
import com.auto.fairy.databinding.FloatAddActBinding;
import com.auto.fairy.databinding.FloatClickerBinding;
import com.auto.fairy.databinding.FloatDetailGroupBinding;
import com.auto.fairy.databinding.FloatRecordBinding;
import com.auto.fairy.databinding.FloatRecordDrawBinding;
import com.auto.fairy.float_view.DrawLineFloat;
import com.auto.fairy.float_view.view.InterceptConstraintLayout;
import com.auto.fairy.ui.activity.MainAdapter;

import app.capture.ScreenCapture;
import app.floatwindow2.FloatWindowHolder;
import app.store.EventReporter;
import app.store.PreferenceStore;
import app.support.ViewListeners;
import util.AppContext;

import java.util.ArrayList;

public final class ClickerActionListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch. Every id above 8 falls to the recording branch.
     */
    public final int actionId;
    /**
     * Panel state that each branch reads or changes: its binding, actions, rule, handler, window
     * holder and layout params.
     */
    public final ActionHandler owner;

    public ClickerActionListener(ActionHandler owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        // "隐藏" means "Hide". Only the recording branch reads it, as the hide button label when
        // recording is not hidden.
        String hideLabel = "隐藏";
        ActionHandler owner = this.owner;
        switch (actionId) {
            case 0:
                {
                    RuleBean rule = owner.rule;
                    // The group window gets owner.rule to edit and an OverlayHolder that wraps
                    // owner.
                    OverlayHolder detailCallback = new OverlayHolder(owner);
                    FloatDetailGroupWindow detailGroupWindow = new FloatDetailGroupWindow(rule, detailCallback);
                    detailGroupWindow.background.show();
                    EventReporter.onEvent(AppContext.get(), "3");
                    RuleBean windowRule = detailGroupWindow.rule;
                    // The range prints as min-max only when a maximum is set. For example, delay
                    // 500 with delayMax 0 shows "500", and with delayMax 800 shows "500-800".
                    String delayText = windowRule.getDelayMax() == 0L ? String.valueOf(windowRule.getDelay())
                            : windowRule.getDelay() + "-" + windowRule.getDelayMax();
                    FloatDetailGroupBinding detailBinding = detailGroupWindow.binding;
                    detailBinding.etDelay.setText(delayText);
                    String countText = String.valueOf(windowRule.getCounts());
                    detailBinding.etCount.setText(countText);
                    // Duration uses the same rule as the delay text: a single value when
                    // durationMax is 0, otherwise min-max.
                    String durationText = windowRule.getDurationMax() == 0L ? String.valueOf(windowRule.getDuration())
                            : windowRule.getDuration() + "-" + windowRule.getDurationMax();
                    detailBinding.etDuration.setText(durationText);
                    String randomText = String.valueOf(windowRule.getRandomXY());
                    detailBinding.etRandomXy.setText(randomText);
                    // One listener class serves the window: id 0 on save, and ids 1 to 4 on the
                    // delay, duration, count and random help icons.
                    DetailGroupClickListener saveListener = new DetailGroupClickListener(detailGroupWindow, 0);
                    detailBinding.tvSave.setOnClickListener(saveListener);
                    DetailGroupClickListener delayTipListener = new DetailGroupClickListener(detailGroupWindow, 1);
                    detailBinding.ivWhatDelay.setOnClickListener(delayTipListener);
                    DetailGroupClickListener durationTipListener = new DetailGroupClickListener(detailGroupWindow, 2);
                    detailBinding.ivWhatDuration.setOnClickListener(durationTipListener);
                    DetailGroupClickListener countTipListener = new DetailGroupClickListener(detailGroupWindow, 3);
                    detailBinding.ivWhatCount.setOnClickListener(countTipListener);
                    DetailGroupClickListener randomTipListener = new DetailGroupClickListener(detailGroupWindow, 4);
                    detailBinding.ivWhatRandomXy.setOnClickListener(randomTipListener);
                    app.gesture.WindowHolder windowHolder = detailGroupWindow.windowHolder;
                    WindowManager.LayoutParams layoutParams = detailGroupWindow.layoutParams;
                    // The window is added last, after every field is filled and every listener is
                    // set.
                    windowHolder.addView(detailBinding.rootView, layoutParams);
                    return;
                }
            case 1:
                {
                    FloatClickerBinding binding = owner.binding;
                    // Image and text actions need the frames of the screen: as MainAdapter.runOrLaunch
                    // does, the capture consent is asked first, and given, this start runs again.
                    boolean needsCapture = false;
                    for (EditableActBean action : owner.actions) {
                        needsCapture |= action.getImageBean() != null || action.getTextBean() != null;
                    }
                    // Capture is asked for only on a start (ivStart not selected) and only while
                    // no MediaProjection exists. When the rerun comes after consent, the
                    // projection exists and this check passes.
                    if (!binding.ivStart.isSelected() && needsCapture && ScreenCapture.mediaProjection == null) {
                        MainAdapter.runOrLaunch(AppContext.get(), true, () -> { onClick(view); return null; });
                        return;
                    }
                    // While a run is active, ivStart is selected and this click does nothing.
                    // Stopping goes through the touch listener set on vStart further down.
                    if (!binding.ivStart.isSelected()) {
                        EventReporter.onEvent(AppContext.get(), "9");
                        ArrayList actions = owner.actions;
                        // With no actions there is nothing to run.
                        if (actions.size() > 0) {
                            // A dragged panel is taken out of the window here. It is added back at
                            // the end of this branch with owner.layoutParams, which also clears
                            // dragged.
                            if (owner.dragged) {
                                ConstraintLayout root = owner.binding.rootView;
                                owner.windowHolder.removeView(root);
                            }
                            InterceptConstraintLayout menuLayout = binding.clMenu;
                            menuLayout.setIntercept(false);
                            // Both strokes of every action are locked before the run starts, so no
                            // target takes a touch during the run.
                            for (EditableActBean action : (ArrayList<EditableActBean>) actions) {
                                FloatTargetView firstStroke = action.firstStroke;
                                if (firstStroke != null) {
                                    // lock the target: it no longer takes touches while running
                                    WindowManager.LayoutParams params = firstStroke.params;
                                    // 0x30 is WindowManager FLAG_NOT_TOUCHABLE |
                                    // FLAG_NOT_TOUCH_MODAL, ORed onto baseFlags. baseFlags is only
                                    // read, so it still holds the unlocked flags.
                                    params.flags = firstStroke.baseFlags | 0x30;
                                    RelativeLayout targetRoot = firstStroke.binding.rootView;
                                    firstStroke.windowHolder.updateViewLayout(targetRoot, params);
                                    Log.e("taggg", "lock: 锁定了");
                                }
                                FloatTargetView secondStroke = action.secondStroke;
                                if (secondStroke != null) {
                                    WindowManager.LayoutParams params = secondStroke.params;
                                    params.flags = secondStroke.baseFlags | 0x30;
                                    RelativeLayout targetRoot = secondStroke.binding.rootView;
                                    secondStroke.windowHolder.updateViewLayout(targetRoot, params);
                                    Log.e("taggg", "lock: 锁定了");
                                }
                            }
                            // ivStart selected marks the run as active; the check above reads it
                            // on the next click.
                            binding.ivStart.setSelected(true);
                            TextView startText = binding.tvStart;
                            startText.setText("停止");
                            startText.setTextColor(Color.parseColor("#FFFFFF"));
                            View startView = binding.vStart;
                            startView.setBackgroundResource(R.drawable.float_layout_play_selector_stop);
                            // The menu loses its touch listener during the run. A touch on vStart
                            // now reaches FloatTouchListener id 0, which calls
                            // owner.resetRunState.
                            menuLayout.setOnTouchListener(null);
                            startView.setOnTouchListener(new FloatTouchListener(owner, 0));
                            View moreLayout = binding.llMore;
                            // Visibility 0 is VISIBLE and 8 is GONE. An open more menu is closed
                            // and the menu gets its plain white background back.
                            if (moreLayout.getVisibility() == 0) {
                                moreLayout.setVisibility(8);
                                menuLayout.setBackgroundResource(R.drawable.sharp_white);
                            }
                            binding.editGroup.setVisibility(8);
                            binding.editLabel.setVisibility(8);
                            // actIndex and roundCount go back to zero before ruleRunner is posted,
                            // so each start begins at the first action in round zero.
                            owner.actIndex = 0;
                            owner.roundCount = 0L;
                            Handler handler = owner.handler;
                            Long delay = ((EditableActBean) actions.get(0)).getDelay();
                            // The first action's own delay wins over the rule's, plus 200 ms. For
                            // example, a null delay with a rule delay of 500 posts ruleRunner
                            // after 700 ms. actions.get(0) exists because of the size check above.
                            long postDelay = (delay != null ? delay.longValue() : owner.rule.getDelay()) + 200;
                            handler.postDelayed(owner.ruleRunner, postDelay);
                            if (owner.dragged) {
                                ConstraintLayout root = owner.binding.rootView;
                                WindowManager.LayoutParams layoutParams = owner.layoutParams;
                                owner.windowHolder.addView(root, layoutParams);
                                owner.dragged = false;
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    FloatClickerBinding binding = owner.binding;
                    // While the targets are hidden, btnHide is clicked so its own handler runs
                    // before the add window opens.
                    if (binding.ivHide.isSelected()) {
                        binding.btnHide.callOnClick();
                    }
                    Size size = AppContext.getScreenSize();
                    // The picker takes the screen size as it is at the moment of the click.
                    SizedActionPicker picker = new SizedActionPicker(size, owner);
                    FloatAddView addActionFloat = new FloatAddView(picker);
                    addActionFloat.background.show();
                    int orientation = AppContext.get().getResources().getConfiguration().orientation;
                    FloatAddActBinding addBinding = addActionFloat.binding;
                    // Orientation 2 is landscape, where the scroll content is capped at 300 dp
                    // rounded to pixels. For example, density 3 gives (int)(900 + 0.5) = 900.
                    if (orientation == 2) {
                        ViewGroup.LayoutParams layoutParams = addBinding.svContent.getLayoutParams();
                        layoutParams.height = (int) (300.0F * AppContext.displayMetrics().density + 0.5F);
                        addBinding.svContent.setLayoutParams(layoutParams);
                    }
                    addBinding.btnType0.setOnClickListener(new AddViewClickListener(addActionFloat, 0));
                    // bindNext sets the given listener on the view and returns a new one for the given type
                    AddViewClickListener listener11 = new AddViewClickListener(addActionFloat, 11);
                    // bindNext sets each listener on its button and returns the next one, so each
                    // btnTypeN ends with id N. For example, btnType11 gets 11 and btnType22 gets
                    // 22. The last listener of each chain is set directly.
                    AddViewClickListener listener22 = ViewListeners.bindNext(addBinding.btnType11, listener11, addActionFloat, 22);
                    AddViewClickListener listener24 = ViewListeners.bindNext(addBinding.btnType22, listener22, addActionFloat, 24);
                    AddViewClickListener listener25 = ViewListeners.bindNext(addBinding.btnType24, listener24, addActionFloat, 25);
                    AddViewClickListener listener26 = ViewListeners.bindNext(addBinding.btnType25, listener25, addActionFloat, 26);
                    AddViewClickListener listener27 = ViewListeners.bindNext(addBinding.btnType26, listener26, addActionFloat, 27);
                    AddViewClickListener listener28 = ViewListeners.bindNext(addBinding.btnType27, listener27, addActionFloat, 28);
                    addBinding.btnType28.setOnClickListener(listener28);
                    // The mode buttons get the mode id in their names: btnMode1 gets 1 and
                    // btnMode0 gets 0.
                    AddModeClickListener modeListener1 = new AddModeClickListener(addActionFloat, 1);
                    addBinding.btnMode1.setOnClickListener(modeListener1);
                    AddModeClickListener modeListener0 = new AddModeClickListener(addActionFloat, 0);
                    addBinding.btnMode0.setOnClickListener(modeListener0);
                    AddViewClickListener listener1 = new AddViewClickListener(addActionFloat, 1);
                    // The second chain covers btnType1 to btnType9, with ids 1 to 9. The third
                    // covers btnType12 to btnType21 and btnType23. btnType10 is set on its own.
                    AddViewClickListener listener2 = ViewListeners.bindNext(addBinding.btnType1, listener1, addActionFloat, 2);
                    AddViewClickListener listener3 = ViewListeners.bindNext(addBinding.btnType2, listener2, addActionFloat, 3);
                    AddViewClickListener listener4 = ViewListeners.bindNext(addBinding.btnType3, listener3, addActionFloat, 4);
                    AddViewClickListener listener5 = ViewListeners.bindNext(addBinding.btnType4, listener4, addActionFloat, 5);
                    AddViewClickListener listener6 = ViewListeners.bindNext(addBinding.btnType5, listener5, addActionFloat, 6);
                    AddViewClickListener listener7 = ViewListeners.bindNext(addBinding.btnType6, listener6, addActionFloat, 7);
                    AddViewClickListener listener8 = ViewListeners.bindNext(addBinding.btnType7, listener7, addActionFloat, 8);
                    AddViewClickListener listener9 = ViewListeners.bindNext(addBinding.btnType8, listener8, addActionFloat, 9);
                    addBinding.btnType9.setOnClickListener(listener9);
                    AddViewClickListener listener10 = new AddViewClickListener(addActionFloat, 10);
                    addBinding.btnType10.setOnClickListener(listener10);
                    AddViewClickListener listener12 = new AddViewClickListener(addActionFloat, 12);
                    AddViewClickListener listener13 = ViewListeners.bindNext(addBinding.btnType12, listener12, addActionFloat, 13);
                    AddViewClickListener listener14 = ViewListeners.bindNext(addBinding.btnType13, listener13, addActionFloat, 14);
                    AddViewClickListener listener15 = ViewListeners.bindNext(addBinding.btnType14, listener14, addActionFloat, 15);
                    AddViewClickListener listener16 = ViewListeners.bindNext(addBinding.btnType15, listener15, addActionFloat, 16);
                    AddViewClickListener listener17 = ViewListeners.bindNext(addBinding.btnType16, listener16, addActionFloat, 17);
                    AddViewClickListener listener18 = ViewListeners.bindNext(addBinding.btnType17, listener17, addActionFloat, 18);
                    AddViewClickListener listener19 = ViewListeners.bindNext(addBinding.btnType18, listener18, addActionFloat, 19);
                    AddViewClickListener listener20 = ViewListeners.bindNext(addBinding.btnType19, listener19, addActionFloat, 20);
                    AddViewClickListener listener21 = ViewListeners.bindNext(addBinding.btnType20, listener20, addActionFloat, 21);
                    AddViewClickListener listener23 = ViewListeners.bindNext(addBinding.btnType21, listener21, addActionFloat, 23);
                    addBinding.btnType23.setOnClickListener(listener23);
                    app.gesture.WindowHolder windowHolder = addActionFloat.windowManager;
                    WindowManager.LayoutParams layoutParams = addActionFloat.layoutParams;
                    // The add window is shown only after every type and mode button has its
                    // listener.
                    windowHolder.addView(addBinding.rootView, layoutParams);
                    EventReporter.onEvent(AppContext.get(), "10");
                    return;
                }
            case 3:
                {
                    ArrayList actions = owner.actions;
                    // Nothing is removed when the list is empty.
                    if (actions.size() > 0) {
                        // Only the first stroke carries a line callback. It is taken out of
                        // drawLineHelper's line list and the lines are redrawn before the stroke
                        // window is removed.
                        FloatTargetView firstStroke = ((EditableActBean) CollectionsKt.last(actions)).firstStroke;
                        if (firstStroke != null) {
                            ActionGesture callback = firstStroke.callback;
                            if (callback != null) {
                                FloatWindowHolder drawLineHelper = owner.drawLineHelper;
                                ArrayList lines = (ArrayList) drawLineHelper.target;
                                lines.remove(callback);
                                drawLineHelper.redraw();
                            }
                            firstStroke.removeFromWindow();
                        }
                        // The last element is read again here, because the list is only shortened
                        // after both strokes are gone.
                        FloatTargetView secondStroke = ((EditableActBean) CollectionsKt.last(actions)).secondStroke;
                        if (secondStroke != null) {
                            secondStroke.removeFromWindow();
                        }
                        // After the removal, actions.size() equals the old last index. For
                        // example, with 3 actions, index 2 is removed and item 2 is reported
                        // removed.
                        actions.remove(actions.size() - 1);
                        RecyclerView.Adapter adapter = owner.clickerActAdapter;
                        adapter.notifyItemRemoved(actions.size());
                        EventReporter.onEvent(AppContext.get(), "11");
                    }
                    return;
                }
            case 4:
                {
                    if (owner.dragged) {
                        ConstraintLayout root = owner.binding.rootView;
                        owner.windowHolder.removeView(root);
                    }
                    FloatClickerBinding binding = owner.binding;
                    // Visibility is read before any change, so 8 (GONE) means this click opens the
                    // menu.
                    int visibility = binding.llMore.getVisibility();
                    WindowManager.LayoutParams layoutParams = owner.layoutParams;
                    View menuLayout = binding.clMenu;
                    View moreLayout = binding.llMore;
                    if (visibility == 8) {
                        moreLayout.setVisibility(0);
                        menuLayout.setBackgroundResource(R.drawable.sharp_top_bottom_white_client_y);
                        Size size = AppContext.getScreenSize();
                        // The width in pixels that the open menu adds, from 132 dp. For example,
                        // density 3 gives (int)(396 + 0.5) = 396.
                        int panelWidth = (int) (132.0F * AppContext.displayMetrics().density + 0.5F);
                        int x = layoutParams.x;
                        View rootView = binding.rootView;
                        // keep the expanded panel inside the screen
                        if (rootView.getWidth() + x + panelWidth > size.getWidth()) {
                            // Example: screen 1080, panel 200, x 600 and menu 396 give 1196 >
                            // 1080, so x becomes 1080 - 200 - 396 = 484.
                            layoutParams.x = size.getWidth() - rootView.getWidth() - panelWidth;
                        }
                        // A dragged panel is detached, so its new x is applied by the addView below
                        // instead of by updateViewLayout.
                        if (!owner.dragged) {
                            ConstraintLayout root = owner.binding.rootView;
                            owner.windowHolder.updateViewLayout(root, layoutParams);
                        }
                    } else {
                        // Closing the menu leaves x as it is.
                        moreLayout.setVisibility(8);
                        menuLayout.setBackgroundResource(R.drawable.sharp_white);
                    }
                    // The dragged panel comes back with layoutParams, which already holds any
                    // clamped x.
                    if (owner.dragged) {
                        ConstraintLayout root = owner.binding.rootView;
                        owner.windowHolder.addView(root, layoutParams);
                        owner.dragged = false;
                    }
                    EventReporter.onEvent(AppContext.get(), "12");
                    return;
                }
            case 5:
                {
                    // Forwards to whatever click handler btnMore holds.
                    owner.binding.btnMore.callOnClick();
                    return;
                }
            case 6:
                {
                    FloatClickerBinding binding = owner.binding;
                    // ivHide selected means the targets are hidden; this click flips that state.
                    boolean selected = binding.ivHide.isSelected();
                    ArrayList actions = owner.actions;
                    FloatWindowHolder drawLineHelper = owner.drawLineHelper;
                    TextView hideText = binding.tvHide;
                    ImageView hideIcon = binding.ivHide;
                    if (!selected) {
                        hideIcon.setSelected(true);
                        // "显示" means "Show" and names what the next click does. Every stroke
                        // window is hidden and the line overlay window is removed.
                        hideText.setText("显示");
                        for (EditableActBean action : (ArrayList<EditableActBean>) actions) {
                            FloatTargetView firstStroke = action.firstStroke;
                            if (firstStroke != null) {
                                firstStroke.hide();
                            }
                            FloatTargetView secondStroke = action.secondStroke;
                            if (secondStroke != null) {
                                secondStroke.hide();
                            }
                        }
                        drawLineHelper.removeFromWindow();
                    } else {
                        hideIcon.setSelected(false);
                        // The label goes back to "隐藏" ("Hide") and every stroke window is shown
                        // again.
                        hideText.setText("隐藏");
                        for (EditableActBean action : (ArrayList<EditableActBean>) actions) {
                            FloatTargetView firstStroke = action.firstStroke;
                            if (firstStroke != null) {
                                firstStroke.show();
                            }
                            FloatTargetView secondStroke = action.secondStroke;
                            if (secondStroke != null) {
                                secondStroke.show();
                            }
                        }
                        // pending marks the line view as added. It is set before addView, and the
                        // check skips addView while it is set, so repeated show clicks do not add
                        // the same view twice.
                        if (!drawLineHelper.pending) {
                            drawLineHelper.pending = true;
                            ((WindowManager) drawLineHelper.view)
                                    .addView((DrawLineFloat.DrawLineView) drawLineHelper.window, (WindowManager.LayoutParams) drawLineHelper.params);
                        }
                    }
                    EventReporter.onEvent(AppContext.get(), "13");
                    return;
                }
            case 7:
                // Id 7 renames only when there are actions, and uses RenameCallback type 1. In
                // RenameClickListener that type also writes the rule name and saves the rule. Id 8
                // uses type 0, which only sets tvName.
                if (!owner.actions.isEmpty()) {
                    String name = owner.binding.tvName.getText().toString();
                    RenameCallback renameCallback = new RenameCallback(owner, 1);
                    new RenameFloat(name, renameCallback).show();
                    EventReporter.onEvent(AppContext.get(), "14");
                }
                return;
            case 8:
                {
                    String name = owner.binding.tvName.getText().toString();
                    RenameCallback renameCallback = new RenameCallback(owner, 0);
                    new RenameFloat(name, renameCallback).show();
                    return;
                }
            default:
                {
                    EventReporter.onEvent(AppContext.get(), "28");
                    WindowManager.LayoutParams layoutParams = owner.layoutParams;
                    int x = layoutParams.x;
                    int y = layoutParams.y;
                    // The drawing window is anchored at the panel's x and its vertical centre. For
                    // example, y 400 with height 120 gives 460.
                    int centerY = owner.binding.rootView.getHeight() / 2 + y;
                    RecordStateProvider recordCallback = new RecordStateProvider(owner);
                    RecordDrawWindow recordDrawFloat = new RecordDrawWindow(x, centerY, recordCallback);
                    // startTime is stamped before the draw view is bound to the window's points
                    // list.
                    recordDrawFloat.startTime = System.currentTimeMillis();
                    FloatRecordDrawBinding drawBinding = recordDrawFloat.binding;
                    drawBinding.drawView.setList(recordDrawFloat.points);
                    Boolean defaultHide = Boolean.TRUE;
                    // IS_RECORD_HIDE defaults to true when unset. The same preference drives the
                    // draw view and the hide button of the record window below.
                    boolean drawHidden = (Boolean) PreferenceStore.readPreference(defaultHide, "IS_RECORD_HIDE");
                    drawBinding.drawView.setHide(drawHidden);
                    drawBinding.rootView.setOnTouchListener(new TrackSlideTouchListener(recordDrawFloat));
                    WindowManager.LayoutParams drawParams = recordDrawFloat.layoutParams;
                    recordDrawFloat.windowManagerHolder.addView(drawBinding.rootView, drawParams);
                    RecordDrawHolder controlCallback = new RecordDrawHolder(recordDrawFloat);
                    // The control window starts at the draw window's viewWidth and viewHeight.
                    int startX = recordDrawFloat.viewWidth;
                    int startY = recordDrawFloat.viewHeight;
                    FloatRecordView floatRecordView = new FloatRecordView(startX, startY, controlCallback);
                    boolean recordHidden = (Boolean) PreferenceStore.readPreference(defaultHide, "IS_RECORD_HIDE");
                    FloatRecordBinding recordBinding = floatRecordView.binding;
                    recordBinding.ivHide.setSelected(recordHidden);
                    // The label names the next action: "显示" ("Show") while recording is hidden,
                    // hideLabel otherwise.
                    String hideText = recordHidden ? "显示" : hideLabel;
                    recordBinding.tvHide.setText(hideText);
                    // Ids 0, 1 and 2 select keep, discard and hide: close discards, save keeps.
                    ViewToggleClickListener closeListener = new ViewToggleClickListener(floatRecordView, 1);
                    recordBinding.btnClose.setOnClickListener(closeListener);
                    ViewToggleClickListener hideListener = new ViewToggleClickListener(floatRecordView, 2);
                    recordBinding.btnHide.setOnClickListener(hideListener);
                    ViewToggleClickListener saveListener = new ViewToggleClickListener(floatRecordView, 0);
                    recordBinding.btnSave.setOnClickListener(saveListener);
                    // Only the drag handle moves the record window.
                    DragTouchListener dragListener = new DragTouchListener(floatRecordView, 0);
                    recordBinding.ivDrag.setOnTouchListener(dragListener);
                    app.gesture.WindowHolder windowHolder = floatRecordView.windowManager;
                    WindowManager.LayoutParams recordParams = floatRecordView.layoutParams;
                    windowHolder.addView(recordBinding.rootView, recordParams);
                    // owner.hideActions runs last, after both recording windows are added.
                    owner.hideActions();
                    return;
                }
        }
    }
}
