/*
 * Handles clicks in the condition-selection floating window, and mode picks which control the
 * listener serves. Modes 0 and 3 open owner's type and area popups 88dp to the left of their
 * anchors. Modes 4 and 5 switch which of imageScroll and rowRecord is visible, then close the type
 * popup. Modes 1 and 2 remove the window and its background overlay and show owner.host; they then
 * either ask for screen-capture permission through EmptyActivity or, when a projection already
 * exists, post a deferred action. Mode 6 and any other value do nothing.
 */
package app.overlay;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import app.capture.ScreenCapture;
import util.AppContext;
import com.auto.fairy.databinding.FloatBkgBinding;
import com.auto.fairy.databinding.FloatConditionSelectBinding;
import com.auto.fairy.ui.activity.EmptyActivity;

public final class ConditionMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final FloatConditionSelectView owner;

    public ConditionMenuClickListener(FloatConditionSelectView floatConditionSelectView, int mode) {
        this.mode = mode;
        this.owner = floatConditionSelectView;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        FloatConditionSelectView owner = this.owner;
        switch (mode) {
            case 0: {
                FloatConditionSelectBinding binding = owner.binding;
                // Keeps the anchor marked as selected while its popup is showing.
                binding.doubleClick.setSelected(true);
                PopupWindow typePopup = owner.typePopup;
                // Converts 88dp to pixels rounded to nearest: at density 2.0 that is 176.5,
                // truncated to 176, so the popup opens 176px left of the anchor.
                int offsetX = -(int) (88.0F * AppContext.displayMetrics().density + 0.5F);
                typePopup.showAsDropDown(binding.doubleClick, offsetX, 0);
                return;
            }
            case 1: {
                // Both overlay views leave the window manager before host is shown;
                // WindowManager.removeView throws for a view that is not attached, so this path
                // expects both to be on screen.
                owner.windowManager.removeView(owner.binding.root);
                BackgroundOverlay presenter = owner.background;
                ((WindowManager) presenter.windowManager).removeView(((FloatBkgBinding) presenter.bkgBinding).root);
                owner.host.show();
                if (ScreenCapture.mediaProjection == null) {
                    // no capture permission yet: request it through an empty activity
                    EmptyActivity.captureRequester = new DelayedSuccessCallback(owner, 0);
                    Context context = AppContext.get();
                    Intent intent = new Intent(AppContext.get(), EmptyActivity.class);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, required because the activity is
                    // started from an application context rather than an Activity.
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                } else {
                    // With a projection already held, the action runs after 200 ms rather than at
                    // once, through DeferredActionRunnable mode 1.
                    owner.handler.postDelayed(new DeferredActionRunnable(owner, 1), 200L);
                }
                return;
            }
            case 2: {
                owner.windowManager.removeView(owner.binding.root);
                BackgroundOverlay presenter = owner.background;
                ((WindowManager) presenter.windowManager).removeView(((FloatBkgBinding) presenter.bkgBinding).root);
                owner.host.show();
                if (ScreenCapture.mediaProjection == null) {
                    // no capture permission yet: request it through an empty activity
                    EmptyActivity.captureRequester = new DelayedSuccessCallback(owner, 1);
                    Context context = AppContext.get();
                    Intent intent = new Intent(AppContext.get(), EmptyActivity.class);
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                } else {
                    owner.handler.postDelayed(new DeferredActionRunnable(owner, 2), 200L);
                }
                return;
            }
            case 3: {
                PopupWindow areaPopup = owner.areaPopup;
                ImageView imageRegion = owner.binding.imageRegion;
                areaPopup.showAsDropDown(imageRegion, -(int) (88.0F * AppContext.displayMetrics().density + 0.5F), 0);
                return;
            }
            case 4: {
                FloatConditionSelectBinding binding = owner.binding;
                // 0 is View.VISIBLE and 8 is View.GONE, so mode 4 shows imageScroll and drops
                // rowRecord from layout, and mode 5 does the reverse.
                binding.imageScroll.setVisibility(0);
                binding.rowRecord.setVisibility(8);
                owner.typePopup.dismiss();
                return;
            }
            case 5: {
                FloatConditionSelectBinding binding = owner.binding;
                binding.imageScroll.setVisibility(8);
                binding.rowRecord.setVisibility(0);
                owner.typePopup.dismiss();
                return;
            }
            case 6:
                return;
            default:
                return;
        }
    }
}
