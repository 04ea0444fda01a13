/*
 * Handles clicks in the logout dialog: index 0 ends the user session and closes the dialog, and
 * any other index only closes it. ActionDialog fixes the index when it wires each view.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.capture.UserSession;

public final class LogoutClickListener implements View.OnClickListener {
    public final int index;
    public final ActionDialog dialog;

    public LogoutClickListener(ActionDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        int option = index;
        Dialog dialog = this.dialog;

        switch (option) {
            case 0:
                // The logout runs before dismiss, so the dialog stays up until that call returns.
                UserSession.logout();

                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
