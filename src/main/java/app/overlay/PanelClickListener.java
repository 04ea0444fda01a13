/*
 * Routes clicks from several overlay panels through one listener whose integer kind picks the
 * branch, with owner and data carrying the panel and its bean or other pairs whose roles differ by
 * case. The editor branches share one pattern: each text field is read, empty text clears its
 * value, unparseable text marks the field through the panel's errors and sets a flag, and a
 * positive count with no flag commits. A commit refreshes the edited action's row in the list, or
 * hands the bean to a callback, then removes the panel view and hides its background. The other
 * branches pass a picked package on, open an app picker, show a URL-type popup, remove a running
 * item, or forward a Snackbar action.
 */
package app.overlay;

import android.media.projection.MediaProjection;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.capture.ScreenCapture;
import util.AppContext;
import app.floatwindow2.FloatWindowHolder;

import com.auto.fairy.bean.AppBean;
import com.auto.fairy.bean.RuleBean;
import com.auto.fairy.databinding.FloatDetailClickBinding;
import com.auto.fairy.databinding.FloatDetailDoubleClickBinding;
import com.auto.fairy.databinding.FloatDetailKeyBinding;
import com.auto.fairy.databinding.FloatDetailLongClickBinding;
import com.auto.fairy.databinding.FloatDetailSlideBinding;
import com.auto.fairy.databinding.FloatDetailUrlBinding;
import com.auto.fairy.float_view.AppSelectorAdapter;
import com.auto.fairy.float_view.RunFloatAdapter;
import com.auto.fairy.float_view.RunFloatController;
import com.auto.fairy.float_view.view.InterceptConstraintLayout;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import kotlin.text.StringsKt;

// 根据构造参数 kind 分派到不同面板的点击处理；
// owner 与 data 为对应面板及其数据。
public final class PanelClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; 0 to 8 are handled below and any other value is treated as a
     * Snackbar action.
     */
    public final int kind;
    /**
     * Cast per branch: usually the panel owning the fields, but the bean in case 5 and the row's
     * view holder in case 8.
     */
    public final Object owner;
    /**
     * Partner of owner: usually the bean being edited, but the view in case 5 and the adapter in
     * case 8.
     */
    public final Object data;

    public PanelClickListener(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                AppSelectorAdapter self = (AppSelectorAdapter) owner;
                AppBean data = (AppBean) this.data;
                // Hands the chosen app's package name to the adapter's callback.
                self.callback.invoke(data.getPkg());
            }
            break;
            case 1: {
                ClickEditFloat self = (ClickEditFloat) owner;
                RuleBean.ClickBean data = (RuleBean.ClickBean) this.data;
                FloatDetailClickBinding binding1 = self.binding;
                // Set by any field that fails to parse; the panel closes only if it stays false,
                // though fields that did parse are already written to the beans by then.
                boolean parseErr = false;
                String delayText = binding1.etDelay.getText().toString();
                // Empty delay clears it; otherwise parseRange must give one value or a min and max
                // pair, and a null result marks the field.
                if (delayText.length() == 0) {
                    self.editBean.setDelay(null);
                } else {
                    // With two values the second becomes delayMax; a single value clears delayMax
                    // to null.
                    long[] delayRange = ClickEditFloat.parseRange(delayText);
                    if (delayRange == null) {
                        EditText delayInput = binding1.etDelay;
                        self.errors.markInvalid(delayInput);
                        parseErr = true;
                    } else {
                        self.editBean.setDelay(delayRange[0]);
                        if (delayRange.length == 2) {
                            self.editBean.setDelayMax(delayRange[1]);
                        } else {
                            self.editBean.setDelayMax(null);
                        }
                    }
                }

                EditText durationInput = binding1.etDuration;
                String durationText = durationInput.getText().toString();
                // Duration follows the delay rules but is written to the click bean, and a single
                // value sets durationMax to 0 rather than null.
                if (durationText.length() == 0) {
                    data.setDuration(null);
                } else {
                    long[] durationRange = ClickEditFloat.parseRange(durationText);
                    if (durationRange == null) {
                        self.errors.markInvalid(durationInput);
                        parseErr = true;
                    } else {
                        data.setDuration(durationRange[0]);
                        if (durationRange.length == 2) {
                            data.setDurationMax(durationRange[1]);
                        } else {
                            data.setDurationMax(0L);
                        }
                    }
                }

                // Empty text clears the random offset. Any other text must parse as a long, else
                // the field is marked.
                String randomText = binding1.etRandomXY.getText().toString();
                // toLongOrNull also gives null for empty text, so the empty check must come first
                // for empty input to clear the value rather than be flagged.
                Long randomXY = StringsKt.toLongOrNull(randomText);
                if (randomText.length() == 0) {
                    data.setRandomXY(null);
                } else if (randomXY == null) {
                    self.errors.markInvalid(binding1.etRandomXY);
                    parseErr = true;
                } else {
                    data.setRandomXY(randomXY);
                }

                EditText countInput = binding1.etCount;
                String countText = countInput.getText().toString();
                Long count = StringsKt.toLongOrNull(countText);
                // Count must be a positive long; zero, negative or unparseable text marks the
                // field and keeps the panel open, since the commit sits inside this branch.
                if (count != null && count > 0L) {
                    self.editBean.setCounts(count);
                    if (!parseErr) {
                        ActionConfirmCallback callback = (ActionConfirmCallback) self.callback;
                        ActionHandler floatWindow = callback.controller;
                        // Refreshes only the edited action's row, found by its index in the
                        // handler's action list; the callback supplies both the handler and the
                        // action.
                        floatWindow.clickerActAdapter.notifyItemChanged(floatWindow.actions.indexOf(callback.action));
                        // Removing the panel view and hiding its background layer closes the
                        // editor.
                        self.windowHolder.removeView(self.binding.root);
                        self.background.hide();
                    }
                } else {
                    self.errors.markInvalid(countInput);
                }
            }
            break;
            case 2: {
                // Double-click editor: the same flow as case 1, using parseIds and adding an
                // interval field.
                DoubleClickDialog self = (DoubleClickDialog) owner;
                RuleBean.DoubleClickBean doubleClickBean = (RuleBean.DoubleClickBean) data;
                FloatDetailDoubleClickBinding binding = self.binding;
                boolean parseErr = false;
                String delayText = binding.etDelay.getText().toString();
                if (delayText.length() == 0) {
                    self.editBean.setDelay(null);
                } else {
                    // parseIds stands in for parseRange here: null on failure, otherwise one value
                    // or two.
                    long[] delayRange = DoubleClickDialog.parseIds(delayText);
                    if (delayRange == null) {
                        EditText delayInput = binding.etDelay;
                        self.errors.markInvalid(delayInput);
                        parseErr = true;
                    } else {
                        self.editBean.setDelay(delayRange[0]);
                        if (delayRange.length == 2) {
                            self.editBean.setDelayMax(delayRange[1]);
                        } else {
                            self.editBean.setDelayMax(null);
                        }
                    }
                }

                EditText durationInput = binding.etDuration;
                String durationText = durationInput.getText().toString();
                if (durationText.length() == 0) {
                    doubleClickBean.setDuration(null);
                } else {
                    long[] durationRange = DoubleClickDialog.parseIds(durationText);
                    if (durationRange != null) {
                        doubleClickBean.setDuration(durationRange[0]);
                        if (durationRange.length == 2) {
                            doubleClickBean.setDurationMax(durationRange[1]);
                        } else {
                            doubleClickBean.setDurationMax(0L);
                        }
                    } else {
                        self.errors.markInvalid(durationInput);
                        parseErr = true;
                    }
                }

                String randomText = binding.etRandomXY.getText().toString();
                Long randomXY = StringsKt.toLongOrNull(randomText);
                if (randomText.length() == 0) {
                    doubleClickBean.setRandomXY(null);
                } else if (randomXY == null) {
                    self.errors.markInvalid(binding.etRandomXY);
                    parseErr = true;
                } else {
                    doubleClickBean.setRandomXY(randomXY);
                }

                EditText intervalInput = binding.etInterval;
                // The interval has no empty-text shortcut, so its text always goes through
                // parseIds, and a null result both marks it and blocks the commit.
                long[] intervalRange = DoubleClickDialog.parseIds(intervalInput.getText().toString());
                if (intervalRange != null) {
                    doubleClickBean.setIntervalTime(intervalRange[0]);
                    if (intervalRange.length == 2) {
                        doubleClickBean.setIntervalTimeMax(intervalRange[1]);
                    } else {
                        doubleClickBean.setIntervalTimeMax(0L);
                    }
                } else {
                    self.errors.markInvalid(intervalInput);
                    parseErr = true;
                }

                EditText countInput = binding.etCount;
                String countText = countInput.getText().toString();
                Long count = StringsKt.toLongOrNull(countText);
                if (count != null && count > 0L) {
                    self.editBean.setCounts(count);
                    if (!parseErr) {
                        // This editor keeps its confirm callback in listener rather than callback.
                        ActionConfirmCallback callback = (ActionConfirmCallback) self.listener;
                        ActionHandler floatWindow = callback.controller;
                        floatWindow.clickerActAdapter.notifyItemChanged(floatWindow.actions.indexOf(callback.action));
                        self.windowHolder.removeView(self.binding.root);
                        self.background.hide();
                    }
                } else {
                    self.errors.markInvalid(countInput);
                }
            }
            break;
            case 3: {
                // Key editor: only delay and count, both written to the one editable bean.
                EditableActBean data = (EditableActBean) this.data;
                FloatKeyWindow self = (FloatKeyWindow) owner;
                FloatDetailKeyBinding binding3 = self.binding;
                boolean parseErr = false;
                String delayText = binding3.etDelay.getText().toString();
                if (delayText.length() == 0) {
                    data.setDelay(null);
                } else {
                    long[] delayRange = ClickEditFloat.parseRange(delayText);
                    if (delayRange == null) {
                        EditText delayInput = binding3.etDelay;
                        self.errors.markInvalid(delayInput);
                        parseErr = true;
                    } else {
                        data.setDelay(delayRange[0]);
                        if (delayRange.length == 2) {
                            data.setDelayMax(delayRange[1]);
                        } else {
                            data.setDelayMax(null);
                        }
                    }
                }

                EditText countInput = binding3.etCount;
                String countText = countInput.getText().toString();
                Long count = StringsKt.toLongOrNull(countText);
                // Same count rule as the other editors, with the test inverted.
                if (count == null || count <= 0L) {
                    self.errors.markInvalid(countInput);
                } else {
                    data.setCounts(count);
                    if (!parseErr) {
                        self.windowHolder.removeView(self.binding.root);
                        self.background.hide();
                        // The bean reaches onDismiss only after the panel is removed and its
                        // background hidden.
                        self.onDismiss.invoke(data);
                    }
                }
            }
            break;
            case 4: {
                // Long-press editor: like case 1, but the duration field is required.
                LongClickDetailFloat self = (LongClickDetailFloat) owner;
                RuleBean.LongClickBean data = (RuleBean.LongClickBean) this.data;
                FloatDetailLongClickBinding binding2 = self.binding;
                boolean parseErr = false;
                String delayText = binding2.etDelay.getText().toString();
                if (delayText.length() == 0) {
                    self.editBean.setDelay(null);
                } else {
                    long[] delayRange = LongClickDetailFloat.parseRange(delayText);
                    if (delayRange == null) {
                        EditText delayInput = binding2.etDelay;
                        self.errors.markInvalid(delayInput);
                        parseErr = true;
                    } else {
                        self.editBean.setDelay(delayRange[0]);
                        if (delayRange.length == 2) {
                            self.editBean.setDelayMax(delayRange[1]);
                        } else {
                            self.editBean.setDelayMax(null);
                        }
                    }
                }

                String randomText = binding2.etRandomXY.getText().toString();
                Long randomXY = StringsKt.toLongOrNull(randomText);
                if (randomText.length() == 0) {
                    data.setRandomXY(null);
                } else if (randomXY == null) {
                    self.errors.markInvalid(binding2.etRandomXY);
                    parseErr = true;
                } else {
                    data.setRandomXY(randomXY);
                }

                EditText durationInput = binding2.etDuration;
                // Empty duration has no shortcut; the text goes straight to parseRange, and null
                // marks the field and blocks the commit.
                long[] durationRange = LongClickDetailFloat.parseRange(durationInput.getText().toString());
                if (durationRange == null) {
                    self.errors.markInvalid(durationInput);
                    parseErr = true;
                } else {
                    data.setDuration(durationRange[0]);
                    if (durationRange.length == 2) {
                        data.setDurationMax(durationRange[1]);
                    } else {
                        data.setDurationMax(0L);
                    }
                }

                EditText countInput = binding2.etCount;
                String countText = countInput.getText().toString();
                Long count = StringsKt.toLongOrNull(countText);
                if (count != null && count > 0L) {
                    self.editBean.setCounts(count);
                    if (!parseErr) {
                        // Here the confirm callback sits in the panel's owner field.
                        ActionConfirmCallback callback = (ActionConfirmCallback) self.owner;
                        ActionHandler floatWindow = callback.controller;
                        floatWindow.clickerActAdapter.notifyItemChanged(floatWindow.actions.indexOf(callback.action));
                        self.windowHolder.removeView(self.binding.root);
                        self.background.hide();
                    }
                } else {
                    self.errors.markInvalid(countInput);
                }
            }
            break;
            case 5: {
                // Roles are swapped in this branch: owner holds the bean and data holds the view.
                RuleBean.OpenAppBean data = (RuleBean.OpenAppBean) owner;
                FloatDetailOpenAppView self = (FloatDetailOpenAppView) this.data;
                // Opens an app picker window whose callback is built from this bean and view.
                FloatWindowHolder pickerWindow = new FloatWindowHolder(new OpenAppPkgCallback(data, self));
                pickerWindow.addToWindow();
            }
            break;
            case 6: {
                // Slide editor: mirrors case 4 using parseIds, writing delay and count to actBean
                // and random offset and duration to the slide bean.
                FloatDetailSlideView self = (FloatDetailSlideView) owner;
                RuleBean.SlideBean data = (RuleBean.SlideBean) this.data;
                FloatDetailSlideBinding binding1 = self.binding;
                boolean parseErr = false;
                String delayText = binding1.etDelay.getText().toString();
                if (delayText.length() == 0) {
                    self.actBean.setDelay(null);
                } else {
                    long[] delayRange = FloatDetailSlideView.parseIds(delayText);
                    if (delayRange == null) {
                        EditText delayInput = binding1.etDelay;
                        self.errors.markInvalid(delayInput);
                        parseErr = true;
                    } else {
                        self.actBean.setDelay(delayRange[0]);
                        if (delayRange.length == 2) {
                            self.actBean.setDelayMax(delayRange[1]);
                        } else {
                            self.actBean.setDelayMax(null);
                        }
                    }
                }

                String randomText = binding1.etRandomXY.getText().toString();
                Long randomXY = StringsKt.toLongOrNull(randomText);
                if (randomText.length() == 0) {
                    data.setRandomXY(null);
                } else if (randomXY == null) {
                    self.errors.markInvalid(binding1.etRandomXY);
                    parseErr = true;
                } else {
                    data.setRandomXY(randomXY);
                }

                EditText durationInput = binding1.etDuration;
                // Duration is required here as well, with no empty-text shortcut.
                long[] durationRange = FloatDetailSlideView.parseIds(durationInput.getText().toString());
                if (durationRange == null) {
                    self.errors.markInvalid(durationInput);
                    parseErr = true;
                } else {
                    data.setDuration(durationRange[0]);
                    if (durationRange.length == 2) {
                        data.setDurationMax(durationRange[1]);
                    } else {
                        data.setDurationMax(0L);
                    }
                }

                EditText countInput = binding1.etCount;
                String countText = countInput.getText().toString();
                Long count = StringsKt.toLongOrNull(countText);
                if (count != null && count > 0L) {
                    self.actBean.setCounts(count);
                    if (!parseErr) {
                        // The EditPair gives the handler and the bean whose row is refreshed.
                        EditPair pair = self.listener;
                        ActionHandler detail = pair.detail;
                        detail.clickerActAdapter.notifyItemChanged(detail.actions.indexOf(pair.bean));
                        self.windowManager.removeView(self.binding.root);
                        self.background.hide();
                    }
                } else {
                    self.errors.markInvalid(countInput);
                }
            }
            break;
            case 7: {
                UrlDetailFloat self = (UrlDetailFloat) owner;
                RuleBean.UrlBean data = (RuleBean.UrlBean) this.data;
                // Inflates the URL-type popup layout with no parent; its two option rows are then
                // looked up by id.
                View root = AppContext.inflate(2131427659, null, false);
                int viewId = 2131231661;
                // A missing row throws a NullPointerException naming its resource; viewId holds
                // the id being checked so the second message names the right one.
                LinearLayout oneLayout = ViewBindings.findChildViewById(root, 2131231661);
                if (oneLayout != null) {
                    viewId = 2131231674;
                    LinearLayout twoLayout = ViewBindings.findChildViewById(root, 2131231674);
                    if (twoLayout != null) {
                        LinearLayout popupContent = (LinearLayout) root;
                        // -2 is WRAP_CONTENT for both width and height.
                        PopupWindow urlPop = new PopupWindow((View) popupContent, -2, -2);
                        // Both rows share the bean, panel and popup; only the last argument
                        // differs, 0 for the second row and 1 for the first.
                        twoLayout.setOnClickListener(new FixedUrlClickListener(data, self, urlPop, 0));
                        oneLayout.setOnClickListener(new FixedUrlClickListener(data, self, urlPop, 1));
                        // Outside touch plus focus let the popup close on an outside tap or back
                        // press, which runs the dismiss listener.
                        urlPop.setOutsideTouchable(true);
                        urlPop.setFocusable(true);
                        urlPop.setOnDismissListener(new DismissDeselectListener(self, 2));
                        FloatDetailUrlBinding binding4 = self.binding;
                        View drop = binding4.tvUrlType;
                        // The URL type label stays selected while the popup is open; the dismiss
                        // listener is given this panel.
                        drop.setSelected(true);
                        // Converts 62 dp to pixels with rounding, then negates; at density 2.0
                        // that is 124.5 truncated to 124, so -124.
                        int yOff = -(int) (62.0F * AppContext.get().getResources().getDisplayMetrics().density + 0.5F);
                        // showAsDropDown takes this value as its x offset, so the popup sits left
                        // of the label by that many pixels with no vertical shift.
                        urlPop.showAsDropDown(binding4.tvUrlType, yOff, 0);
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131231661)));
                }

            }
            break;
            case 8: {
                // Remove button of a running-list row: owner is the row's holder and data the
                // adapter.
                RecyclerView.ViewHolder holder = (RunFloatAdapter.Holder) owner;
                RunFloatAdapter self = (RunFloatAdapter) data;
                RunFloatAdapter runAdapter = RunFloatController.adapter;
                ArrayList items = RunFloatController.items;
                items.remove(holder.getAdapterPosition());
                self.notifyItemRemoved(holder.getAdapterPosition());
                // With items left, the floating window is removed and show() is called to add it
                // again for the shorter list.
                if (items.size() != 0) {
                    InterceptConstraintLayout floatRoot = RunFloatController.binding.root;
                    RunFloatController.windowManager.removeView(floatRoot);
                    RunFloatController.show();
                } else {
                    // With no items left, the window is removed without being shown again, and
                    // screen capture is shut down.
                    InterceptConstraintLayout floatLayout = RunFloatController.binding.root;
                    RunFloatController.windowManager.removeView(floatLayout);
                    MediaProjection screenProjection = ScreenCapture.mediaProjection;
                    if (screenProjection != null) {
                        if (screenProjection != null) {
                            screenProjection.stop();
                        }

                        // The static capture fields are cleared only when a projection existed,
                        // right after it is stopped.
                        ScreenCapture.mediaProjection = null;
                        ScreenCapture.virtualDisplay = null;
                        ScreenCapture.imageReader = null;
                    }
                }
            }
            break;
            default:
                // Snackbar action: the wrapped listener runs first with the same view, then the
                // Snackbar is dismissed.
                Snackbar self = (Snackbar) owner;
                View.OnClickListener data = (View.OnClickListener) this.data;
                data.onClick(v);
                self.dismiss();
                break;
        }
    }
}
