/*
 * Switch listener for PermissionActivity. On a user-driven change it opens the permission guide
 * dialog with a callback able to undo the switch, reports event "6", clears the activity's tap
 * flag and clicks the refresh button from code. The index selects the case, and any index other
 * than 0 or 1 does nothing.
 */
package app.activities;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import app.dialog.PermissionChecker;
import app.store.AppUtils;
import com.auto.fairy.databinding.ActivityPermissionBinding;
import com.auto.fairy.ui.activity.PermissionActivity;
import com.google.android.material.chip.Chip;

/**
 * Index 0 and 1 handle switches on a PermissionActivity target.
 */
public final class PermissionToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final KeyEvent.Callback target;
    public final int index;

    public PermissionToggleListener(KeyEvent.Callback target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean enabled) {
        switch (this.index) {
            case 0:
                PermissionActivity activity = (PermissionActivity) this.target;
                // Acts only on a user press or while toggledByTap is set. A programmatic
                // setChecked, such as the revert callback's, therefore does not reopen the guide
                // dialog.
                if (button.isPressed() || activity.toggledByTap) {
                    // The callback keeps the new state, so reverting puts the switch back where it
                    // was before this change.
                    PermissionChecker checker = new PermissionChecker(activity, new CheckRevertCallback(button, enabled, 1));
                    checker.showGuideDialog();
                    AppUtils.reportEvent(activity, "6");
                    // The flag is cleared after one use, so a later programmatic change passes the
                    // check again only if something sets the flag again.
                    activity.toggledByTap = false;
                    ActivityPermissionBinding binding = activity.binding;
                    // callOnClick runs the refresh button's own click listener without a touch
                    // event.
                    binding.refreshButton.callOnClick();
                }
                return;
            case 1:
                // Same flow as index 0. Only the revert mode differs, and CheckRevertCallback
                // treats every mode alike.
                activity = (PermissionActivity) this.target;
                if (button.isPressed() || activity.toggledByTap) {
                    PermissionChecker checker = new PermissionChecker(activity, new CheckRevertCallback(button, enabled, 0));
                    checker.showGuideDialog();
                    AppUtils.reportEvent(activity, "6");
                    activity.toggledByTap = false;
                    ActivityPermissionBinding binding = activity.binding;
                    binding.refreshButton.callOnClick();
                }
                return;
        }
    }
}
