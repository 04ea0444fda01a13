/*
 * Handles clicks in the image-action detail window, with kind choosing the action. Kind 0 saves
 * the form: it parses the delay, duration, random-offset and count fields into the host ActBean
 * and the ImageBean, copies the image path and areas, maps the detection and failure labels to
 * numbers, and refreshes the list row and closes the window only if every field passed. Kinds 1 to
 * 3 record a detection-type choice from the area popup, and kind 3 also starts a new screen
 * capture. Kind 4 and the default record the failure behaviour from the fail popup.
 */
package app.overlay;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.action.InputHelper;

import com.auto.fairy.bean.RuleBean;
import com.auto.fairy.service.AccessService;
import com.auto.fairy.ui.activity.MainAdapter;
import app.capture.ScreenCapture;
import com.auto.fairy.databinding.FloatDetailImageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ImageDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final FloatImageWindow detail;
    public final RuleBean.ImageBean imageBean;

    public ImageDetailClickListener(RuleBean.ImageBean imageBean, FloatImageWindow imageDetail, int i) {
        this.kind = i;
        this.imageBean = imageBean;
        this.detail = imageDetail;
    }

    /**
     * Sets the same three fields as the other constructor; only the argument order differs.
     */
    public ImageDetailClickListener(FloatImageWindow imageDetail, RuleBean.ImageBean imageBean, int i) {
        this.kind = i;
        this.detail = imageDetail;
        this.imageBean = imageBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FloatImageWindow imageDetail = this.detail;
                RuleBean.ImageBean imageBean = this.imageBean;
                FloatDetailImageBinding floatDetailImageBinding = imageDetail.binding;
                String obj = floatDetailImageBinding.etDelay.getText().toString();
                InputHelper errorMarker = imageDetail.errors;
                RuleBean.ActBean actBean = imageDetail.host;
                // All fields are still parsed after an earlier one fails, so every bad field is
                // marked; valid fields are already written to the beans even when the save stops.
                boolean hasError = false;
                // An empty delay clears only the delay; delayMax keeps its earlier value.
                if (obj.length() == 0) {
                    actBean.setDelay(null);
                } else {
                    // parseRange returns null on bad input or an array whose second element, if
                    // present, is the upper bound: {100, 300} stores delay 100 and delayMax 300,
                    // {100} stores 100 and clears delayMax.
                    long[] delay = ClickEditFloat.parseRange(obj);
                    if (delay == null) {
                        errorMarker.markInvalid(floatDetailImageBinding.etDelay);
                        hasError = true;
                    } else {
                        actBean.setDelay(Long.valueOf(delay[0]));
                        if (delay.length == 2) {
                            actBean.setDelayMax(Long.valueOf(delay[1]));
                        } else {
                            actBean.setDelayMax(null);
                        }
                    }
                }
                EditText etDuration = floatDetailImageBinding.etDuration;
                String obj2 = etDuration.getText().toString();
                if (obj2.length() == 0) {
                    imageBean.setDuration(null);
                } else {
                    long[] duration = ClickEditFloat.parseRange(obj2);
                    if (duration != null) {
                        imageBean.setDuration(Long.valueOf(duration[0]));
                        if (duration.length == 2) {
                            imageBean.setDurationMax(Long.valueOf(duration[1]));
                        } else {
                            // A single duration sets durationMax to 0, not null as the delay
                            // branch does.
                            imageBean.setDurationMax(0L);
                        }
                    } else {
                        errorMarker.markInvalid(etDuration);
                        hasError = true;
                    }
                }
                String obj3 = floatDetailImageBinding.etRandomXY.getText().toString();
                // toLongOrNull gives null for text such as "12a" or a value beyond the long range;
                // empty text is checked first, so null here marks the field invalid.
                Long randomXY = kotlin.text.StringsKt.toLongOrNull(obj3);
                if (obj3.length() == 0) {
                    imageBean.setRandomXY(null);
                } else if (randomXY == null) {
                    errorMarker.markInvalid(floatDetailImageBinding.etRandomXY);
                    hasError = true;
                } else {
                    imageBean.setRandomXY(randomXY);
                }
                String obj4 = floatDetailImageBinding.etCounts.getText().toString();
                // Counts must be a positive number; empty, 0 or no number marks the field invalid.
                Long counts = kotlin.text.StringsKt.toLongOrNull(obj4);
                if (counts != null && counts > 0) {
                    actBean.setCounts(counts);
                } else {
                    errorMarker.markInvalid(floatDetailImageBinding.etCounts);
                    hasError = true;
                }
                // Path and areas are copied only when the window holds them; otherwise the bean
                // keeps its previous values.
                String str = imageDetail.imagePath;
                if (str != null) {
                    imageBean.setPath(str);
                }
                Rect rect = imageDetail.top;
                if (rect != null) {
                    imageBean.setCreatedArea(rect);
                }
                Rect rect2 = imageDetail.bottom;
                if (rect2 != null) {
                    imageBean.setDetectionArea(rect2);
                }
                // region -> 2, full screen -> 1, anything else -> 0
                String obj5 = floatDetailImageBinding.tvDetectionType.getText().toString();
                if (!Intrinsics.areEqual(obj5, "区域")) {
                    if (!Intrinsics.areEqual(obj5, "全屏幕")) {
                        if (!Intrinsics.areEqual(obj5, "精确位置")) {
                            imageBean.setDetectionType(0);
                        } else {
                            imageBean.setDetectionType(0);
                        }
                    } else {
                        imageBean.setDetectionType(1);
                    }
                } else {
                    imageBean.setDetectionType(2);
                }
                // The label 继续搜索 gives 1; 下一步 and any other text give 0.
                String obj6 = floatDetailImageBinding.tvWhenFailure.getText().toString();
                if (!Intrinsics.areEqual(obj6, "下一步")) {
                    if (Intrinsics.areEqual(obj6, "继续搜索")) {
                        imageBean.setWhenFailure(1);
                    } else {
                        imageBean.setWhenFailure(0);
                    }
                } else {
                    imageBean.setWhenFailure(0);
                }
                // On any error the window stays open with the bad fields marked.
                if (!hasError) {
                    EditPair clickerListener = imageDetail.listener;
                    ActionHandler actionHandler = clickerListener.detail;
                    RecyclerView.Adapter adapter = actionHandler.clickerActAdapter;
                    if (adapter != null) {
                        // indexOf finds the edited bean's row by equals in the handler's action
                        // list.
                        adapter.notifyItemChanged(actionHandler.actions.indexOf(clickerListener.bean));
                        imageDetail.windowHolder.removeView(imageDetail.binding.root);
                        imageDetail.background.hide();
                        return;
                    }
                    // A null adapter throws an exception naming clickerActAdapter instead of
                    // closing the window.
                    Intrinsics.throwUninitializedPropertyAccessException("clickerActAdapter");
                    throw null;
                }
                return;
            case 1:
                FloatImageWindow imageDetail2 = this.detail;
                RuleBean.ImageBean imageBean2 = this.imageBean;
                imageDetail2.binding.tvDetectionType.setText("精准位置");
                // Type 0 is written directly here, and the popup is closed.
                imageBean2.setDetectionType(0);
                imageDetail2.areaPopup.dismiss();
                return;
            case 2:
                FloatImageWindow imageDetail3 = this.detail;
                RuleBean.ImageBean imageBean3 = this.imageBean;
                imageDetail3.binding.tvDetectionType.setText("全屏幕");
                imageDetail3.areaPopup.dismiss();
                // Type 1 is stored after the popup closes.
                imageBean3.setDetectionType(1);
                return;
            case 3:
                FloatImageWindow imageDetail4 = this.detail;
                RuleBean.ImageBean imageBean4 = this.imageBean;
                imageDetail4.binding.tvDetectionType.setText("区域");
                imageBean4.setDetectionType(2);
                imageDetail4.areaPopup.dismiss();
                imageDetail4.background.hide();
                // The panel and its background are removed before the consent check, so a refusal
                // leaves neither on screen.
                imageDetail4.windowHolder.removeView(imageDetail4.binding.root);
                // The screen-capture consent comes first, as when a click-image action is added
                // (a refusal leaves the panel as it is); then the capture is switched on.
                MainAdapter.runOrLaunch(AccessService.instance, true, () -> {
                    imageDetail4.listener.detail.hideActions();
                    ScreenCapture.startCapture();
                    ((Handler) imageDetail4.job.getValue()).postDelayed(new ShowRunnable(imageDetail4, 2), 200L);
                    return null;
                });
                return;
            case 4:
                RuleBean.ImageBean imageBean5 = this.imageBean;
                FloatImageWindow imageDetail5 = this.detail;
                // Failure behaviour 0 is stored and the label set to 下一步.
                imageBean5.setWhenFailure(0);
                imageDetail5.binding.tvWhenFailure.setText("下一步");
                imageDetail5.failPopup.dismiss();
                return;
            default:
                RuleBean.ImageBean imageBean6 = this.imageBean;
                FloatImageWindow imageDetail6 = this.detail;
                // Failure behaviour 1 is stored and the label set to 继续搜索.
                imageBean6.setWhenFailure(1);
                imageDetail6.binding.tvWhenFailure.setText("继续搜索");
                imageDetail6.failPopup.dismiss();
                return;
        }
    }
}
