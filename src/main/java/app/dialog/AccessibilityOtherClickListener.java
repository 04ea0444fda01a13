/*
 * Handles the accessibility guide's buttons by mode. Mode 0 asks the dialog's listener to revert
 * and closes the guide. Any other mode opens the system accessibility settings pointed at
 * AccessService, reports event "7", shows the dialog's label as a toast and closes.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.activities.CheckRevertCallback;
import app.store.AppUtils;

import com.auto.fairy.service.AccessService;

public final class AccessibilityOtherClickListener implements View.OnClickListener {
    public final int mode;
    public final AccessibilityDialog dialog;

    public AccessibilityOtherClickListener(AccessibilityDialog accessibilityDialog, int mode) {
        this.mode = mode;
        this.dialog = accessibilityDialog;
    }

    @Override
    public final void onClick(View view) {

        switch (this.mode) {
            case 0:
                DialogCallback dialogCallback = this.dialog.listener;
                // With no listener only the dismiss below runs; a listener that is not a
                // CheckRevertCallback makes the cast throw before the dismiss.
                if (dialogCallback != null) {
                    ((CheckRevertCallback) dialogCallback).revert();
                }
                this.dialog.dismiss();
                break;
            default:
                // Open the accessibility settings with this app's service highlighted
                Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                intent.addFlags(1342177280);
                Bundle bundle = new Bundle();
                // The key is the package name, a slash, then AccessService's full class name; the
                // same string goes both in the bundle and as a direct extra.
                String str = this.dialog.getContext().getPackageName() + "/" + AccessService.class.getName();
                bundle.putString(":settings:fragment_args_key", str);
                intent.putExtra(":settings:fragment_args_key", str);
                intent.putExtra(":settings:show_fragment_args", bundle);
                try {
                    this.dialog.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

                AppUtils.reportEvent(this.dialog.activity, "7");
                Toast.makeText(this.dialog.getContext(), this.dialog.getLabel(), Toast.LENGTH_SHORT).show();
                this.dialog.dismiss();
                break;
        }
    }
}
