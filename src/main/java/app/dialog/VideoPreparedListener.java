/*
 * Starts looping playback of an accessibility dialog's video once the player is prepared. At that
 * point it installs a VideoInfoListener with the matching code, so the cover hides when the video
 * starts rendering. Code 0 uses the adapt binding, and any other code uses the other binding.
 */
package app.dialog;

import android.app.Dialog;
import android.media.MediaPlayer;

import com.auto.fairy.databinding.DialogStartserviceAdaptBinding;
import com.auto.fairy.databinding.DialogStartserviceOtherBinding;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int action;
    public final Dialog dialog;

    /**
     * Accepts any Dialog, but onPrepared casts it to AccessibilityDialog, so any other dialog type
     * fails at that cast.
     */
    public VideoPreparedListener(Dialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer p) {
        Dialog dialog = this.dialog;
        switch (this.action) {
            case 0:
                AccessibilityDialog accessibilityDialog2 = (AccessibilityDialog) dialog;
                DialogStartserviceAdaptBinding dialogStartserviceAdaptBinding = (DialogStartserviceAdaptBinding) accessibilityDialog2.binding;
                if (dialogStartserviceAdaptBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The info listener is attached only after preparation, so info events sent before
                // this point are not seen.
                dialogStartserviceAdaptBinding.videoView.setOnInfoListener(new VideoInfoListener(accessibilityDialog2, 0));
                // Looping is turned on before start, so the video repeats without further calls.
                p.setLooping(true);
                p.start();
                break;
            default:
                AccessibilityDialog accessibilityDialog3 = (AccessibilityDialog) dialog;
                DialogStartserviceOtherBinding dialogStartserviceOtherBinding = (DialogStartserviceOtherBinding) accessibilityDialog3.binding;
                if (dialogStartserviceOtherBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dialogStartserviceOtherBinding.videoView.setOnInfoListener(new VideoInfoListener(accessibilityDialog3, 1));
                p.setLooping(true);
                p.start();
                break;
        }
    }
}
