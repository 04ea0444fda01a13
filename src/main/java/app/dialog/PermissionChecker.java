/*
 * Chooses which guide dialog to show based on the device brand, and opens it for the given
 * activity. The constructor sets running to false and stores the callback. showGuideDialog passes
 * both into a new AccessibilityDialog, with mode 0 for a recognised brand and mode 1 for any
 * other.
 */
package app.dialog;

import android.app.Activity;
import android.os.Build;

import app.activities.CheckRevertCallback;

import com.auto.fairy.ui.activity.PermissionActivity;

import java.util.Locale;

public final class PermissionChecker {
    public final DialogCallback listener;
    public final Activity activity;
    /**
     * Always false here, so the dialog always shows the wording for a service that is not running.
     */
    public final boolean running;
    
    public PermissionChecker(PermissionActivity permissionActivity, CheckRevertCallback checkRevertCallback) {
        this.activity = permissionActivity;
        this.running = false;
        this.listener = checkRevertCallback;
    }

    // Brands with their own guide video get the adapted dialog, all others the generic one
    public final void showGuideDialog() {
        String brand = Build.BRAND;
        // Lowercasing with Locale.ROOT makes "Xiaomi" and "XIAOMI" match alike.
        String lowerCase = brand.toLowerCase(Locale.ROOT);
        int hashCode = lowerCase.hashCode();
        DialogCallback dialogCallback = this.listener;
        boolean running = this.running;
        Activity activity = this.activity;
        // A recognised brand leaves only the switch and falls through to the mode 0 dialog. A hash
        // miss, or a hash hit whose equals check fails, leaves the labelled block and reaches the
        // mode 1 dialog. For example, "samsung" goes to default and gets mode 1, while "OnePlus"
        // gets mode 0. This list must match the one in AccessibilityDialog.setupViews.
        otherBrand: {
            switch (hashCode) {
                case -1320380160:
                    if (!lowerCase.equals("oneplus")) {
                        break otherBrand;
                    }
                    break;
                case -1206476313:
                    if (!lowerCase.equals("huawei")) {
                        break otherBrand;
                    }
                    break;
                case -759499589:
                    if (!lowerCase.equals("xiaomi")) {
                        break otherBrand;
                    }
                    break;
                case 3418016:
                    if (!lowerCase.equals("oppo")) {
                        break otherBrand;
                    }
                    break;
                case 3620012:
                    if (!lowerCase.equals("vivo")) {
                        break otherBrand;
                    }
                    break;
                case 108389869:
                    if (!lowerCase.equals("redmi")) {
                        break otherBrand;
                    }
                    break;
                default:
                    break otherBrand;
            }
            // show() leads to onCreate, which builds the layout for the chosen mode.
            new AccessibilityDialog(activity, running, dialogCallback, 0).show();
            return;
        }
        new AccessibilityDialog(activity, running, dialogCallback, 1).show();
    }

    public final Activity getActivity() {
        return this.activity;
    }
}
