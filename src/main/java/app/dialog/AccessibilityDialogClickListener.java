/*
 * Handles the two buttons of an accessibility prompt dialog, with the branch chosen by the action
 * code given at construction. Code 0 lets the dialog's callback revert its check and then closes
 * the dialog. Any other code opens the system accessibility settings aimed at this app's
 * AccessService, reports an event, shows the dialog's label as a toast and closes the dialog.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.auto.fairy.service.AccessService;

import app.activities.CheckRevertCallback;
import app.store.AppUtils;

public final class AccessibilityDialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means revert and close, and every other value means open
     * settings.
     */
    public final int action;
    public final AccessibilityDialog dialog;

    public AccessibilityDialogClickListener(AccessibilityDialog accessibilityDialog, int i) {
        this.action = i;
        this.dialog = accessibilityDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccessibilityDialog accessibilityDialog = this.dialog;
        switch (this.action) {
            case 0:
                // The listener may be null, in which case the dialog only closes; when it is set
                // it must be a CheckRevertCallback or the cast below throws.
                DialogCallback dialogCallback = accessibilityDialog.listener;
                if (dialogCallback != null) {
                    ((CheckRevertCallback) dialogCallback).revert();
                }
                accessibilityDialog.dismiss();
                break;
            default:
                // Open the system accessibility settings with this app's service highlighted.
                Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                intent.addFlags(1342177280);
                Bundle bundle = new Bundle();
                // The key is the package name, a slash, then the service's full class name, for
                // example the app's package followed by /com.auto.fairy.service.AccessService.
                String str = accessibilityDialog.getContext().getPackageName() + "/" + AccessService.class.getName();
                bundle.putString(":settings:fragment_args_key", str);
                // The same key goes in both as a direct extra and inside the bundle extra, so the
                // settings screen finds it whichever form it reads.
                intent.putExtra(":settings:fragment_args_key", str);
                intent.putExtra(":settings:show_fragment_args", bundle);
                try {
                    accessibilityDialog.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                AppUtils.reportEvent(accessibilityDialog.activity, "7");
                Toast.makeText(accessibilityDialog.getContext(), accessibilityDialog.getLabel(), Toast.LENGTH_SHORT).show();
                accessibilityDialog.dismiss();
                break;
        }
    }
}
