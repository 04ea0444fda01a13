/*
 * Routes clicks in the privacy consent dialog by an action code fixed at construction. Code 0 runs
 * the dialog's callback, stores consent under IS_AGREE_PRIVACY, closes the dialog and reports an
 * event. Codes 1 and 4 open PrivacyActivity with type 0 or 1. Codes 2 and 3 trigger the agree
 * view's click, and any other code triggers the disagree view's click, so those paths run whatever
 * listeners those views carry.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.auto.fairy.databinding.DialogPrivacyBinding;
import com.auto.fairy.ui.activity.PrivacyActivity;
import com.auto.fairy.ui.dialog.PrivacyDialog;

import app.store.AppUtils;
import app.store.PreferenceStore;

public final class PrivacyDialogClickListener implements View.OnClickListener {
    public final int action;
    public final PrivacyDialog dialog;

    public PrivacyDialogClickListener(PrivacyDialog privacyDialog, int i) {
        this.action = i;
        this.dialog = privacyDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrivacyDialog privacyDialog = this.dialog;
        switch (this.action) {
            case 0:
                // The callback runs before this click writes the consent flag, so anything it
                // reads sees the flag as it was before this click.
                privacyDialog.listener.invoke();
                PreferenceStore.writePreference(Boolean.TRUE, "IS_AGREE_PRIVACY");
                privacyDialog.dismiss();
                Context context = privacyDialog.getContext();
                // The context is read after dismiss, and the event is reported only when it is
                // non-null.
                if (context != null) {
                    AppUtils.reportEvent(context, "1");
                }
                break;
            case 1:
                Context context2 = privacyDialog.getContext();
                if (context2 != null) {
                    // The intent is built from getContext again rather than from the checked
                    // context2; both refer to the same dialog context.
                    Intent intent = new Intent(privacyDialog.getContext(), PrivacyActivity.class);
                    intent.putExtra("type", 0);
                    context2.startActivity(intent);
                }
                break;
            case 2:
                DialogPrivacyBinding dialogPrivacyBinding = privacyDialog.binding;
                // checkNotNull throws when the dialog's binding has not been set, for example if
                // this click arrives before the views are bound.
                kotlin.jvm.internal.Intrinsics.checkNotNull(dialogPrivacyBinding);
                dialogPrivacyBinding.agreeView.callOnClick();
                break;
            case 3:
                DialogPrivacyBinding dialogPrivacyBinding2 = privacyDialog.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(dialogPrivacyBinding2);
                dialogPrivacyBinding2.agreeView.callOnClick();
                break;
            case 4:
                Context context3 = privacyDialog.getContext();
                if (context3 != null) {
                    Intent intent2 = new Intent(privacyDialog.getContext(), PrivacyActivity.class);
                    intent2.putExtra("type", 1);
                    context3.startActivity(intent2);
                }
                break;
            default:
                DialogPrivacyBinding dialogPrivacyBinding3 = privacyDialog.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(dialogPrivacyBinding3);
                // This forwards to the disagree view, so the result depends entirely on the
                // listener attached to that view.
                dialogPrivacyBinding3.disagreeView.callOnClick();
                break;
        }
    }
}
