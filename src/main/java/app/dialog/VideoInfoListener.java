/*
 * Hides an accessibility dialog's cover view when its video reports a particular info event. The
 * action code picks the binding type that the dialog's binding is cast to: 0 for the adapt layout,
 * any other value for the other layout, each with its own coverView. VideoPreparedListener
 * installs this listener on the dialog's video view once the player is prepared.
 */
package app.dialog;

import android.app.Dialog;
import android.media.MediaPlayer;

import com.auto.fairy.databinding.DialogStartserviceAdaptBinding;
import com.auto.fairy.databinding.DialogStartserviceOtherBinding;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    /**
     * Must match the binding type the dialog actually holds, or the binding cast throws
     * ClassCastException.
     */
    public final int action;
    public final Dialog dialog;

    public VideoInfoListener(AccessibilityDialog accessibilityDialog, int i) {
        this.action = i;
        this.dialog = accessibilityDialog;
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        Dialog dialog = this.dialog;
        switch (this.action) {
            case 0:
                // The field is typed Dialog, but only an AccessibilityDialog reaches here because
                // the constructor only accepts that type.
                AccessibilityDialog accessibilityDialog = (AccessibilityDialog) dialog;
                // Hide the cover once the first video frame is rendered.
                if (what == 3) {
                    DialogStartserviceAdaptBinding dialogStartserviceAdaptBinding = (DialogStartserviceAdaptBinding) accessibilityDialog.binding;
                    if (dialogStartserviceAdaptBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dialogStartserviceAdaptBinding.coverView.setVisibility(8);
                }
                break;
            default:
                AccessibilityDialog accessibilityDialog2 = (AccessibilityDialog) dialog;
                // Other info codes are ignored, and the cover stays visible.
                if (what == 3) {
                    DialogStartserviceOtherBinding dialogStartserviceOtherBinding = (DialogStartserviceOtherBinding) accessibilityDialog2.binding;
                    if (dialogStartserviceOtherBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dialogStartserviceOtherBinding.coverView.setVisibility(8);
                }
                break;
        }
        // Returning true reports every info event as handled, including the ones this listener
        // ignores.
        return true;
    }
}
