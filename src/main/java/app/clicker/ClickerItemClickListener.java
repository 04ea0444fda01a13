/*
 * Handles a tap on one row of the clicker action list, choosing its behaviour from the kind fixed
 * at construction: kind 0 deletes the row's action, and any other kind opens the detail editor for
 * it. Both paths reach the ActionHandler through the adapter's listener, which must be a
 * FloatCallbackHolder, and index its actions list with the stored position. Deletion takes the
 * action's stroke views and drawn gesture off screen, removes the entry, notifies the RecyclerView
 * adapter, then relabels the rows that moved up. Editing picks a window or dialog by the action's
 * RuleBean type and wires it to a callback built from the handler and the item.
 */
package app.clicker;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.AppContext;

import com.auto.fairy.bean.RuleBean;
import com.auto.fairy.databinding.FloatDetailImageBinding;
import com.auto.fairy.databinding.PopAreaBinding;
import com.auto.fairy.databinding.PopWhenFailBinding;
import com.auto.fairy.float_view.view.ClickerActAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import app.overlay.FloatDetailWindow;
import app.overlay.LongClickDetailFloat;
import app.overlay.ActionGesture;
import app.overlay.FloatDetailOpenAppView;
import app.overlay.MinCountTextWatcher;
import app.overlay.ItemChangeHandler;
import app.overlay.FloatCallbackHolder;
import app.overlay.ClickEditFloat;
import app.overlay.EditPair;
import app.overlay.DoubleClickDialog;
import app.overlay.TextDetailPopup;
import app.overlay.DetailImageClickListener;
import app.overlay.ImageDetailClickListener;
import app.overlay.ImagePopupDismissListener;
import app.overlay.EditableActBean;
import app.overlay.UrlDetailFloat;
import app.overlay.ActionHandler;
import app.overlay.ActionConfirmCallback;
import app.overlay.SeekBarProgressListener;
import app.overlay.VibratorDetailFloat;
import app.overlay.FloatImageWindow;
import app.overlay.FloatKeyWindow;
import app.overlay.FloatTargetView;
import app.overlay.UnitAction;
import app.floatwindow2.FloatWindowHolder;
import app.store.AppUtils;

/**
 * One instance is bound per row and per tap target, and position is captured when it is created,
 * so it must still equal the row's index in handler.actions when the tap arrives.
 */
public final class ClickerItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 deletes the action, and every other value opens its editor.
     */
    public final int kind;


    public final ClickerActAdapter adapter;
    public final int position;

    public ClickerItemClickListener(ClickerActAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        ClickerActAdapter adapter = this.adapter;
        switch (kind) {

            case 0: {
                ActionHandler handler = ((FloatCallbackHolder) adapter.listener).owner;
                // Both strokes are read before actions.remove(position) below, because after
                // removal the same index points at the following action.
                FloatTargetView target = ((EditableActBean) handler.actions.get(position)).firstStroke;
                if (target != null) {
                    // A stroke may carry a drawn gesture. It is taken out of the list held by
                    // drawLineHelper, and redraw() is called so the line leaves the overlay before
                    // the stroke's own view is removed.
                    ActionGesture gesture = target.callback;
                    if (gesture != null) {
                        FloatWindowHolder holder = handler.drawLineHelper;
                        ArrayList list = (ArrayList) holder.target;
                        list.remove(gesture);
                        holder.redraw();
                    }
                    target.removeFromWindow();
                }
                ArrayList actions = handler.actions;
                // A second stroke is handled only when secondStroke is non-null, and it is removed
                // from the window before the entry is dropped from the list.
                FloatTargetView secondTarget = ((EditableActBean) actions.get(position)).secondStroke;
                if (secondTarget != null) {
                    secondTarget.removeFromWindow();
                }
                actions.remove(position);
                RecyclerView.Adapter clickerAdapter = handler.clickerActAdapter;
                // clickerActAdapter is a late-initialised property, and if it was never set this
                // throws. By then the action is already gone from the list, so the list and the
                // RecyclerView no longer match.
                if (clickerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clickerActAdapter");
                    throw null;
                }
                clickerAdapter.notifyItemRemoved(position);
                RecyclerView.Adapter clickerAdapter1 = handler.clickerActAdapter;
                if (clickerAdapter1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clickerActAdapter");
                    throw null;
                }
                // The list has already shrunk, so the changed range covers every row from the
                // removed index to the new end. Example: removing index 1 from 5 actions leaves 4,
                // so rows 1 to 3 (count 3) are rebound.
                clickerAdapter1.notifyItemRangeChanged(position, actions.size() - position);
                int size = actions.size();
                // Renumber the labels of the items that moved up
                for (; position < size; position++) {
                    Object entry = actions.get(position);
                    Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
                    EditableActBean item = (EditableActBean) entry;
                    int type = item.getType();
                    RuleBean.Companion companion = RuleBean.Companion;
                    // Labels are 1-based display numbers. Slide and track-slide actions label
                    // their two strokes with suffixes A and B, and every other type shows the bare
                    // number on its first stroke. Example: after deleting index 1, the action now
                    // at index 1 becomes 2, or 2A and 2B if it is a slide.
                    if (type != companion.getType_slide() && item.getType() != companion.getType_trackSlide()) {
                        FloatTargetView first = item.firstStroke;
                        if (first != null) {
                            String text = String.valueOf(position + 1);
                            first.binding.label.setText(text);
                        }
                    } else {
                        FloatTargetView first = item.firstStroke;
                        if (first != null) {
                            String text = position + 1 + "A";
                            first.binding.label.setText(text);
                        }
                        FloatTargetView second = item.secondStroke;
                        if (second != null) {
                            String text = position + 1 + "B";
                            second.binding.label.setText(text);
                        }
                    }
                }
                break;
            }

            default: {
                FloatCallbackHolder holder = (FloatCallbackHolder) adapter.listener;
                // The analytics event is reported on every edit tap before the type is checked, so
                // it is sent even when no branch below matches.
                AppUtils.reportEvent(AppContext.get(), "24");
                ActionHandler handler = holder.owner;
                Object entry = handler.actions.get(position);
                Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
                EditableActBean item = (EditableActBean) entry;
                int type = item.getType();
                RuleBean.Companion companion = RuleBean.Companion;
                // The click, double-click and long-click editors each get an ActionConfirmCallback
                // built with argument 1 on the same handler and item, and each is started by its
                // own fill method.
                if (type == companion.getType_click()) {
                    RuleBean rule0 = handler.rule;
                    ActionConfirmCallback confirmCallback = new ActionConfirmCallback(handler, item, 1);
                    new ClickEditFloat(item, rule0, confirmCallback).fillViews();
                } else if (type == companion.getType_doubleClick()) {
                    RuleBean rule0 = handler.rule;
                    ActionConfirmCallback confirmCallback = new ActionConfirmCallback(handler, item, 1);
                    new DoubleClickDialog(item, rule0, confirmCallback).fillFields();
                } else if (type == companion.getType_longClick()) {
                    RuleBean rule0 = handler.rule;
                    ActionConfirmCallback confirmCallback = new ActionConfirmCallback(handler, item, 1);
                    new LongClickDetailFloat(item, rule0, confirmCallback).populate();
                } else if (type == companion.getType_slide()) {
                    // Slide and track-slide editing is handed to static helpers on ActionHandler,
                    // which receive the item and the handler.
                    ActionHandler.bindSlideAction(item, handler);
                } else if (type == companion.getType_trackSlide()) {
                    ActionHandler.bindTrackSlideAction(item, handler);
                } else if (type == companion.getType_image()) {
                    {
                        // The image editor is assembled inline. Its background is shown first,
                        // each field is filled from the action (host) with the rule's values as
                        // hints, and every button and popup is wired. Only then is the root view
                        // added to the window.
                        RuleBean rule0 = handler.rule;
                        EditPair pair = new EditPair(item, handler);
                        FloatImageWindow imageWindow = new FloatImageWindow(item, rule0, pair);
                        imageWindow.background.show();
                        AppUtils.reportEvent(AppContext.get(), "3");
                        RuleBean.ActBean host = imageWindow.host;
                        RuleBean.ImageBean imageBean = host.getImageBean();
                        // An image action must carry an ImageBean; a null one throws here before
                        // any field is filled.
                        Intrinsics.checkNotNull(imageBean);
                        RuleBean ruleBean = imageWindow.rule;
                        // The default delay hint is a single value when the rule's delayMax is 0,
                        // otherwise a range. Example: delay 500 with delayMax 0 gives 500, and
                        // with delayMax 800 it gives 500-800.
                        String delayText = ruleBean.getDelayMax() == 0L ? String.valueOf(ruleBean.getDelay()) : ruleBean.getDelay() + "-" + ruleBean.getDelayMax();
                        FloatDetailImageBinding binding = imageWindow.binding;
                        binding.delay.setHint("默认值 " + delayText);
                        // The action's own delay fills the field only when it is set. Here a range
                        // is shown whenever delayMax is non-null, while the rule default above
                        // tests for zero instead.
                        if (host.getDelay() != null) {
                            String delayValue = host.getDelayMax() == null ? String.valueOf(host.getDelay()) : host.getDelay() + "-" + host.getDelayMax();
                            binding.delay.setText(delayValue);
                        }
                        String countText = String.valueOf(host.getCounts());
                        TextView countView = binding.counts;
                        countView.setText(countText);
                        String durationText = "默认值 " + (ruleBean.getDurationMax() == 0L ? String.valueOf(ruleBean.getDuration()) : ruleBean.getDuration() + "-" + ruleBean.getDurationMax());
                        TextView durationView = binding.duration;
                        durationView.setHint(durationText);
                        // The image's own duration is shown as a range only when durationMax is
                        // non-null and non-zero; otherwise it is shown as the bare duration.
                        if (imageBean.getDuration() != null) {
                            Long durationMax = imageBean.getDurationMax();
                            durationView.setText(durationMax != null && durationMax.longValue() != 0L ? imageBean.getDuration() + "-" + imageBean.getDurationMax() : String.valueOf(imageBean.getDuration()));
                        }
                        String randomText = "默认值 " + ruleBean.getRandomXY();
                        TextView randomView = binding.randomXY;
                        randomView.setHint(randomText);
                        // randomXY is shown through longValue, so any fractional part is dropped.
                        Number randomXY = imageBean.getRandomXY();
                        if (randomXY != null) {
                            randomView.setText(String.valueOf(randomXY.longValue()));
                        }
                        countView.setText(String.valueOf(host.getCounts()));
                        RuleBean.ImageBean imageBean1 = host.getImageBean();
                        View root = binding.rootView;
                        if (imageBean1 != null) {
                            // Glide loads the stored image path into the preview, using the root
                            // view's context.
                            RequestManager requestManager = Glide.with(root.getContext());
                            String path = imageBean1.getPath();
                            requestManager.as(Drawable.class).load(path).into(binding.image);
                        }
                        imageWindow.highlightFailure();
                        DetailImageClickListener playListener = new DetailImageClickListener(imageWindow, 0);
                        binding.play.setOnClickListener(playListener);
                        DetailImageClickListener stopListener = new DetailImageClickListener(imageWindow, 1);
                        binding.stop.setOnClickListener(stopListener);
                        ImageDetailClickListener imageListener = new ImageDetailClickListener(imageWindow, imageBean, 0);
                        binding.imageAction.setOnClickListener(imageListener);
                        countView.addTextChangedListener(new MinCountTextWatcher(imageWindow, 2));
                        RuleBean.ImageBean imageBean2 = host.getImageBean();
                        Intrinsics.checkNotNull(imageBean2);
                        PopupWindow popup = imageWindow.areaPopup;
                        // Focusable plus outside-touchable lets a tap outside the area popup
                        // dismiss it, and that runs the dismiss listener set just below. The
                        // failure popup is set up the same way.
                        popup.setFocusable(true);
                        popup.setOutsideTouchable(true);
                        popup.setOnDismissListener(new ImagePopupDismissListener(imageWindow, 0));
                        PopAreaBinding areaBinding = imageWindow.areaPopupBinding;
                        // The three area choices use ImageDetailClickListener modes 1 to 3 on the
                        // same image bean. The failure choices further down use modes 4 and 5,
                        // with the bean passed before the window.
                        areaBinding.exactPosition.setOnClickListener(new ImageDetailClickListener(imageWindow, imageBean2, 1));
                        ImageDetailClickListener areaListener2 = new ImageDetailClickListener(imageWindow, imageBean2, 2);
                        areaBinding.fullScreen.setOnClickListener(areaListener2);
                        ImageDetailClickListener areaListener3 = new ImageDetailClickListener(imageWindow, imageBean2, 3);
                        areaBinding.region.setOnClickListener(areaListener3);
                        PopupWindow failPopup = imageWindow.failPopup;
                        failPopup.setFocusable(true);
                        failPopup.setOutsideTouchable(true);
                        failPopup.setOnDismissListener(new ImagePopupDismissListener(imageWindow, 1));
                        PopWhenFailBinding failBinding = imageWindow.failPopupBinding;
                        failBinding.nextStep.setOnClickListener(new ImageDetailClickListener(imageBean2, imageWindow, 4));
                        ImageDetailClickListener failListener = new ImageDetailClickListener(imageBean2, imageWindow, 5);
                        failBinding.keepSearching.setOnClickListener(failListener);
                        int detectionType = imageBean.getDetectionType();
                        String whenFailureText = "";
                        // Detection type 0, 1 and 2 map to the exact-position, full-screen and
                        // region labels; any other value leaves the label empty.
                        String detectionText = detectionType != 0 ? detectionType != 1 ? detectionType != 2 ? "" : "区域" : "全屏幕" : "精确位置";
                        binding.detectionType.setText(detectionText);
                        int whenFailure = imageBean.getWhenFailure();
                        // whenFailure 0 shows the next-step label and 1 the keep-searching label;
                        // any other value keeps the empty string.
                        if (whenFailure != 0) {
                            if (whenFailure == 1) {
                                whenFailureText = "继续搜索";
                            }
                        } else {
                            whenFailureText = "下一步";
                        }
                        binding.whenFailure.setText(whenFailureText);
                        // DetailImageClickListener modes 2 to 4 go on the detection, failure and
                        // area buttons, and modes 5 to 11 on the help icon of each field, with the
                        // seek bar wired in between.
                        DetailImageClickListener v2Listener = new DetailImageClickListener(imageWindow, 2);
                        binding.detectionTypeButton.setOnClickListener(v2Listener);
                        DetailImageClickListener v3Listener = new DetailImageClickListener(imageWindow, 3);
                        binding.whenFailureButton.setOnClickListener(v3Listener);
                        DetailImageClickListener v4Listener = new DetailImageClickListener(imageWindow, 4);
                        binding.areaButton.setOnClickListener(v4Listener);
                        SeekBarProgressListener seekListener = new SeekBarProgressListener(imageWindow);
                        binding.seekBar.setOnSeekBarChangeListener(seekListener);
                        DetailImageClickListener v5Listener = new DetailImageClickListener(imageWindow, 5);
                        binding.delayHelp.setOnClickListener(v5Listener);
                        DetailImageClickListener v6Listener = new DetailImageClickListener(imageWindow, 6);
                        binding.countsHelp.setOnClickListener(v6Listener);
                        DetailImageClickListener v7Listener = new DetailImageClickListener(imageWindow, 7);
                        binding.durationHelp.setOnClickListener(v7Listener);
                        DetailImageClickListener v8Listener = new DetailImageClickListener(imageWindow, 8);
                        binding.randomHelp.setOnClickListener(v8Listener);
                        DetailImageClickListener v9Listener = new DetailImageClickListener(imageWindow, 9);
                        binding.detectionHelp.setOnClickListener(v9Listener);
                        DetailImageClickListener v10Listener = new DetailImageClickListener(imageWindow, 10);
                        binding.failureHelp.setOnClickListener(v10Listener);
                        DetailImageClickListener v11Listener = new DetailImageClickListener(imageWindow, 11);
                        binding.similarityHelp.setOnClickListener(v11Listener);
                        // Adding the root view is the last step, so the window appears only after
                        // every field and listener is in place.
                        imageWindow.windowHolder.addView(root, imageWindow.layoutParams);
                        break;
                    }
                } else if (type == companion.getType_text()) {
                    {
                        // Each remaining type first marks the item as selected on the handler. It
                        // then opens its editor with an ItemChangeHandler whose third argument
                        // differs by type: 3 text, 4 view, 5 key, 0 open app, 1 url, 2 vibrator.
                        handler.selectAction(item);
                        RuleBean rule0 = handler.rule;
                        ItemChangeHandler changeHandler = new ItemChangeHandler(handler, item, 3);
                        UnitAction unitAction = new UnitAction(handler, 1);
                        UnitAction unitAction1 = new UnitAction(handler, 2);
                        new TextDetailPopup(item, rule0, changeHandler, unitAction, unitAction1).show();
                    }
                } else if (type == companion.getType_view()) {
                    handler.selectAction(item);
                    RuleBean rule0 = handler.rule;
                    ItemChangeHandler changeHandler = new ItemChangeHandler(handler, item, 4);
                    new FloatDetailWindow(item, rule0, changeHandler).populate();
                } else if (type == companion.getType_key()) {
                    handler.selectAction(item);
                    RuleBean.KeyBean keyBean = item.getKeyBean();
                    // A key action must carry a KeyBean, whose own type is passed to
                    // FloatKeyWindow apart from the action's type.
                    Intrinsics.checkNotNull(keyBean);
                    int type1 = keyBean.getType();
                    RuleBean rule0 = handler.rule;
                    ItemChangeHandler changeHandler = new ItemChangeHandler(handler, item, 5);
                    new FloatKeyWindow(type1, item, rule0, changeHandler).fillKeyView();
                } else if (type == companion.getType_open_app()) {
                    handler.selectAction(item);
                    RuleBean rule0 = handler.rule;
                    ItemChangeHandler changeHandler = new ItemChangeHandler(handler, item, 0);
                    new FloatDetailOpenAppView(item, rule0, changeHandler).show();
                } else if (type == companion.getType_url()) {
                    handler.selectAction(item);
                    RuleBean rule0 = handler.rule;
                    ItemChangeHandler changeHandler = new ItemChangeHandler(handler, item, 1);
                    new UrlDetailFloat(item, rule0, changeHandler).show();
                } else if (type == companion.getType_vibrator()) {
                    handler.selectAction(item);
                    RuleBean rule0 = handler.rule;
                    ItemChangeHandler changeHandler = new ItemChangeHandler(handler, item, 2);
                    new VibratorDetailFloat(item, rule0, changeHandler).show();
                }
                // An unmatched type falls through here with no editor opened.
                break;
            }

        }
    }
}
