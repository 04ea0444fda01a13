/*
 * Handles the confirm and select clicks of several floating editors. The type chosen at
 * construction picks a branch in onClick and fixes what first, second and actBean hold. Types 0 to
 * 4 copy the delay, counts and kind-specific fields of a detail window into an act bean and a
 * RuleBean part, then remove the window, hide its background and pass an act bean to that window's
 * result callback. Refused input is marked through the window's error helper, and the window stays
 * open. Type 5 starts a rule in the shared static RunFloatController state. Any other type
 * dismisses a popup and re-shows sibling views.
 */
package app.overlay;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import util.AppContext;
import kotlin.text.StringsKt;
import app.action.InputHelper;
import com.auto.fairy.bean.RuleBean;
import com.auto.fairy.databinding.FloatDetailOpenAppBinding;
import com.auto.fairy.databinding.FloatDetailTextBinding;
import com.auto.fairy.databinding.FloatDetailVibratorBinding;
import com.auto.fairy.databinding.FloatDetailViewBinding;
import com.auto.fairy.databinding.FloatRunBinding;
import com.auto.fairy.float_view.RunFloatAdapter;
import com.auto.fairy.float_view.RunFloatController;
import com.auto.fairy.float_view.ScriptRunner;
import com.auto.fairy.float_view.view.InterceptConstraintLayout;
import com.auto.fairy.service.AccessService;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RuleActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 open app, 1 text, 2 URL, 3 vibrator, 4 view detail, 5
     * run-list row. Any other value takes the default popup branch.
     */
    public final int type;
    public final Object actBean;

    public final Object first;

    public final Object second;

    /**
     * first, second and actBean are untyped and are cast inside onClick according to type. A
     * listener built with objects that do not match its type fails with ClassCastException only
     * when clicked.
     */
    public RuleActionClickListener(int type, Object first, Object second, Object actBean) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.actBean = actBean;
    }

    /**
     * Sets the same three fields, with the act bean typed as EditableActBean and the arguments in
     * a different order.
     */
    public RuleActionClickListener(Object first, EditableActBean actBean, Object second, int type) {
        this.type = type;
        this.first = first;
        this.actBean = actBean;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // flag means something different in each branch. In type 1 it becomes the whenFailure
        // value, in type 3 it means the delay was accepted, and in type 4 it means the delay was
        // refused.
        boolean flag = false;
        switch (this.type) {
            case 0:
                RuleBean.OpenAppBean openAppBean = (RuleBean.OpenAppBean) this.first;
                FloatDetailOpenAppView openAppView = (FloatDetailOpenAppView) this.second;
                EditableActBean tempActBean = (EditableActBean) this.actBean;
                // An empty package means no app has been picked yet. A short toast is shown, and
                // nothing is saved, closed or passed to the callback.
                if (Intrinsics.areEqual(openAppBean.getPkg(), "")) {
                    Toast.makeText(AccessService.instance, "还没有选择需要打开的app哦", 0).show();
                } else {
                    FloatDetailOpenAppBinding bindingLayout = openAppView.binding;
                    String delayText = bindingLayout.etDelay.getText().toString();
                    // An empty delay field is not an error: it stores null and the window closes
                    // at once.
                    if (delayText.length() == 0) {
                        tempActBean.setDelay(null);
                        openAppView.windowManager.removeView(openAppView.binding.rootView);
                        openAppView.background.hide();
                    } else {
                        // parseRange yields null for text it refuses. Otherwise the first element
                        // becomes delay and a second one becomes delayMax. For example, {100, 150}
                        // stores 100 and 150, while {100} stores 100 and clears delayMax.
                        long[] idList = ClickEditFloat.parseRange(delayText);
                        if (idList == null) {
                            EditText delayEdit = bindingLayout.etDelay;
                            // A refused delay only marks the field and returns, so the window, its
                            // background and the callback are left untouched.
                            openAppView.errors.markInvalid(delayEdit);
                            return;
                        } else {
                            tempActBean.setDelay(idList[0]);
                            if (idList.length == 2) {
                                tempActBean.setDelayMax(idList[1]);
                            } else {
                                tempActBean.setDelayMax(null);
                            }
                            openAppView.windowManager.removeView(openAppView.binding.rootView);
                            openAppView.background.hide();
                        }
                    }
                    // Called only once the window closed; a refused delay returned above.
                    openAppView.onConfirm.invoke(tempActBean);
                }
                return;
            case 1:
                TextDetailPopup textPopup = (TextDetailPopup) this.first;
                EditableActBean tempActBean2 = (EditableActBean) this.actBean;
                RuleBean.TextBean textBean = (RuleBean.TextBean) this.second;
                FloatDetailTextBinding bindingLayout2 = textPopup.binding;
                String textDelay = bindingLayout2.etDelay.getText().toString();
                InputHelper actionHolder = textPopup.errors;
                // The window closes only when the counts are valid, the delay is empty or parsed,
                // and the text is not empty; only then is the listener called.
                boolean isHowPositive = true;
                // isHowPositive being true means the window stays open. It only becomes false in
                // the counts branch, where it copies delayInvalid. Counts 3 with a parsed delay
                // gives false; counts 3 with a refused delay keeps it true.
                boolean delayInvalid = false;
                if (textDelay.length() == 0) {
                    tempActBean2.setDelay(null);
                    flag = false;
                } else {
                    long[] idList2 = ClickEditFloat.parseRange(textDelay);
                    if (idList2 == null) {
                        // Each refused field first triggers its row's click handler and is then
                        // marked. All three checks run, so several fields can be marked in one
                        // click.
                        bindingLayout2.llDelay.callOnClick();
                        EditText textDelayEdit = bindingLayout2.etDelay;
                        actionHolder.markInvalid(textDelayEdit);
                        delayInvalid = true;
                    } else {
                        tempActBean2.setDelay(idList2[0]);
                        if (idList2.length == 2) {
                            tempActBean2.setDelayMax(idList2[1]);
                        } else {
                            tempActBean2.setDelayMax(null);
                        }
                    }
                }
                String failureText = bindingLayout2.tvWhenFailure.getText().toString();
                // Only the exact label 继续搜索 sets flag and gives whenFailure 1. The label 下一步, or
                // any other text, stores 0.
                if (!Intrinsics.areEqual(failureText, "下一步") && Intrinsics.areEqual(failureText, "继续搜索")) {
                    flag = true;
                }
                textBean.setWhenFailure(flag ? 1 : 0);
                EditText countsEdit = bindingLayout2.etCounts;
                String countsText = countsEdit.getText().toString();
                // toLongOrNull returns null for empty or non-numeric text. So '', 'abc', '0' and
                // '-2' are refused, while '3' is stored as 3.
                Long counts = StringsKt.toLongOrNull(countsText);
                if (counts != null && counts > 0) {
                    tempActBean2.setCounts(counts);
                    isHowPositive = delayInvalid;
                } else {
                    bindingLayout2.llCounts.callOnClick();
                    actionHolder.markInvalid(countsEdit);
                }
                EditText textEdit = bindingLayout2.etText;
                String inputText = textEdit.getText().toString();
                if (inputText.length() > 0) {
                    // The text, delay and failure mode are written to the beans before the close
                    // decision. A click that is refused for another field still leaves these edits
                    // in place.
                    textBean.setText(inputText);
                    if (!isHowPositive) {
                        textPopup.overlay.removeView(textPopup.binding.rootView);
                        textPopup.background.hide();
                        textPopup.listener.invoke(tempActBean2);
                    }
                } else {
                    bindingLayout2.llText.callOnClick();
                    actionHolder.markInvalid(textEdit);
                }
                return;
            case 2:
                RuleBean.UrlBean urlBean = (RuleBean.UrlBean) this.first;
                UrlDetailFloat urlFloat = (UrlDetailFloat) this.second;
                EditableActBean tempActBean3 = (EditableActBean) this.actBean;
                // For a fixed URL, a non-blank field replaces the stored URL. A blank field (or
                // only the prefix that focus fills in) keeps the stored one. If both are blank, it
                // returns without closing or calling back.
                if (urlBean.isFixed()) {
                    // A URL bean that is not fixed skips this block, so its URL field is neither
                    // read nor required.
                    Editable urlText = urlFloat.binding.etUrl.getText();
                    if (urlText == null || StringsKt.isBlank(urlText) || "https://".contentEquals(urlText)) {
                        if (StringsKt.isBlank(urlBean.getUrl())) {
                            Toast.makeText(AppContext.get(), "您还没有输入网址哦", 0).show();
                            return;
                        }
                    } else {
                        urlBean.setUrl(urlFloat.binding.etUrl.getText().toString());
                    }
                }
                String urlDelay = urlFloat.binding.etDelay.getText().toString();
                // From here the delay handling matches type 0. Empty stores null and closes, a
                // parsed value is stored and closes, and refused text marks the field and returns.
                if (urlDelay.length() == 0) {
                    tempActBean3.setDelay(null);
                    urlFloat.windowHolder.removeView(urlFloat.binding.rootView);
                    urlFloat.background.hide();
                } else {
                    long[] idList3 = ClickEditFloat.parseRange(urlDelay);
                    if (idList3 == null) {
                        EditText urlDelayEdit = urlFloat.binding.etDelay;
                        urlFloat.errors.markInvalid(urlDelayEdit);
                        return;
                    } else {
                        tempActBean3.setDelay(idList3[0]);
                        if (idList3.length == 2) {
                            tempActBean3.setDelayMax(idList3[1]);
                        } else {
                            tempActBean3.setDelayMax(null);
                        }
                        urlFloat.windowHolder.removeView(urlFloat.binding.rootView);
                        urlFloat.background.hide();
                    }
                }
                // Called once the window closed; a blank URL or a refused delay returned above.
                urlFloat.callback.invoke(tempActBean3);
                return;
            case 3:
                VibratorDetailFloat vibratorFloat = (VibratorDetailFloat) this.first;
                EditableActBean tempActBean4 = (EditableActBean) this.actBean;
                RuleBean.VibratorBean vibratorBean = (RuleBean.VibratorBean) this.second;
                FloatDetailVibratorBinding bindingLayout3 = vibratorFloat.binding;
                String vibratorDelay = bindingLayout3.etDelay.getText().toString();
                // Here flag means the delay is acceptable: an empty or parsed delay sets it. A
                // refused delay leaves it false, but duration, counts and period are still read
                // below.
                if (vibratorDelay.length() == 0) {
                    tempActBean4.setDelay(null);
                    flag = true;
                } else {
                    long[] idList4 = ClickEditFloat.parseRange(vibratorDelay);
                    if (idList4 == null) {
                        EditText vibratorDelayEdit = bindingLayout3.etDelay;
                        vibratorFloat.errors.markInvalid(vibratorDelayEdit);
                    } else {
                        tempActBean4.setDelay(idList4[0]);
                        if (idList4.length == 2) {
                            tempActBean4.setDelayMax(idList4[1]);
                        } else {
                            tempActBean4.setDelayMax(null);
                        }
                        flag = true;
                    }
                }
                EditText durationEdit = bindingLayout3.etDuration;
                Editable durationText = durationEdit.getText();
                // Blank duration, counts or period fields keep the bean's current values.
                // Non-blank text is parsed and written straight away, with no range check.
                if (durationText != null && !StringsKt.isBlank(durationText)) {
                    vibratorBean.setDuration(Long.parseLong(durationEdit.getText().toString()));
                }
                EditText vibratorCountsEdit = bindingLayout3.etCounts;
                Editable vibratorCountsText = vibratorCountsEdit.getText();
                if (vibratorCountsText != null && !StringsKt.isBlank(vibratorCountsText)) {
                    vibratorBean.setCounts(Integer.parseInt(vibratorCountsEdit.getText().toString()));
                }
                EditText periodEdit = bindingLayout3.etPeriod;
                Editable periodText = periodEdit.getText();
                if (periodText != null && !StringsKt.isBlank(periodText)) {
                    vibratorBean.setPeriod(Long.parseLong(periodEdit.getText().toString()));
                }
                // Closing depends on the delay alone. The vibration values above were written
                // whatever the delay outcome.
                if (flag) {
                    vibratorFloat.windowHolder.removeView(vibratorFloat.binding.rootView);
                    vibratorFloat.background.hide();
                    vibratorFloat.callback.invoke(tempActBean4);
                }
                return;
            case 4:
                FloatDetailWindow detailWindow = (FloatDetailWindow) this.first;
                RuleBean.ViewBean viewBean = (RuleBean.ViewBean) this.second;
                EditableActBean tempRule = (EditableActBean) this.actBean;
                FloatDetailViewBinding bindingLayout4 = detailWindow.binding;
                String viewDelay = bindingLayout4.etDelay.getText().toString();
                InputHelper errorHandler = detailWindow.errors;
                // The delay goes to the window's own clickRule, which is also what onResult
                // receives. The counts below go to the act bean held by this listener instead.
                EditableActBean actBean = detailWindow.clickRule;
                if (viewDelay.length() == 0) {
                    actBean.setDelay(null);
                } else {
                    long[] idList5 = ClickEditFloat.parseRange(viewDelay);
                    if (idList5 == null) {
                        flag = true;
                        EditText viewDelayEdit = bindingLayout4.etDelay;
                        errorHandler.markInvalid(viewDelayEdit);
                    } else {
                        actBean.setDelay(idList5[0]);
                        if (idList5.length == 2) {
                            actBean.setDelayMax(idList5[1]);
                        } else {
                            actBean.setDelayMax(null);
                        }
                    }
                }
                // A null viewBean skips the failure mode. Otherwise only 继续搜索 gives 1, as in type
                // 1.
                if (viewBean != null) {
                    String viewFailureText = bindingLayout4.tvWhenFailure.getText().toString();
                    viewBean.setWhenFailure((Intrinsics.areEqual(viewFailureText, "下一步") || !Intrinsics.areEqual(viewFailureText, "继续搜索")) ? 0 : 1);
                }
                EditText viewCountsEdit = bindingLayout4.etCounts;
                String viewCountsText = viewCountsEdit.getText().toString();
                // Counts must be non-empty and above zero. For example, '5' is stored and '0' is
                // marked. Unlike type 1, the row is not clicked first.
                if (viewCountsText.length() > 0 && Long.parseLong(viewCountsText) > 0) {
                    tempRule.setCounts(Long.parseLong(viewCountsText));
                    // Here flag means the delay was refused, so in that case valid counts still
                    // leave the window open.
                    if (!flag) {
                        detailWindow.windowHelper.removeView(detailWindow.binding.rootView);
                        detailWindow.background.hide();
                        detailWindow.onResult.invoke(actBean);
                    }
                } else {
                    errorHandler.markInvalid(viewCountsEdit);
                }
                return;
            case 5:
                RunFloatAdapter.Holder holder = (RunFloatAdapter.Holder) this.first;
                RuleBean ruleBean = (RuleBean) this.second;
                RecyclerView.Adapter adapter = (RunFloatAdapter) this.actBean;
                // A row whose selection icon is already selected ignores the click. Otherwise the
                // chosen rule is started from its first act.
                if (!holder.binding.ivSelected.isSelected()) {
                    FloatRunBinding floatRunBinding = RunFloatController.binding;
                    InterceptConstraintLayout interceptConstraintLayout = floatRunBinding.rootView;
                    // The run window is removed before its state is reset. showWindow adds it
                    // again at the end of this branch.
                    RunFloatController.windowHelper.removeView(interceptConstraintLayout);
                    RunFloatController.rule = ruleBean;
                    // actIndex, and repeatCount below, restart at zero so the runner begins with
                    // the first act of the new rule.
                    RunFloatController.actIndex = 0;
                    interceptConstraintLayout.setIntercept(false);
                    interceptConstraintLayout.setOnTouchListener(null);
                    adapter.notifyDataSetChanged();
                    RunFloatController.repeatCount = 0L;
                    Handler handler = RunFloatController.handler;
                    ScriptRunner runner = RunFloatController.runner;
                    RuleBean runningRule = RunFloatController.rule;
                    Intrinsics.checkNotNull(runningRule);
                    // The first act's own delay is used if set; otherwise the rule's delay is
                    // used, and 200 ms is added. An act delay of null with a rule delay of 1000
                    // posts the runner after 1200 ms; an act delay of 50 posts it after 250 ms.
                    Long delay = ((RuleBean.ActBean) runningRule.getActList().get(RunFloatController.actIndex)).getDelay();
                    if (delay == null) {
                        RuleBean fallbackRule = RunFloatController.rule;
                        Intrinsics.checkNotNull(fallbackRule);
                        delay = Long.valueOf(fallbackRule.getDelay());
                    }
                    handler.postDelayed(runner, delay.longValue() + 200);
                    RunFloatController.showWindow();
                    return;
                }
                return;
            default:
                FloatViewsHolder viewsHolder = (FloatViewsHolder) this.first;
                View view = (View) this.second;
                ArrayList<View> views = (ArrayList) this.actBean;
                // A popup that was never created is null and is skipped.
                PopupWindow popupWindow = viewsHolder.popup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // The clicked view takes a drawable resource, and the root takes a fixed
                // background color.
                view.setBackgroundResource(2131165366);
                viewsHolder.binding.rootView.setBackgroundColor(Color.parseColor("#4D191919"));
                // Every other view in the list is made VISIBLE (0), with views compared by equals.
                // The clicked view's own visibility is left as it is.
                for (View other : views) {
                    if (!Intrinsics.areEqual(other, view)) {
                        other.setVisibility(0);
                    }
                }
                return;
        }
    }
}
