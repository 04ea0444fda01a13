/*
 * Shows a share sheet with four choices over MainActivity. The constructor builds shareText from a
 * string resource plus a fixed suffix. onCreate inflates the layout, binds the views by hand,
 * adjusts the window and attaches a ShareActionClickListener to each choice. Those listeners read
 * activity and shareText back from this dialog, and both are set before any click can happen.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.auto.fairy.databinding.DialogShareBinding;
import com.auto.fairy.ui.activity.MainActivity;

public final class ShareDialog extends Dialog {
    /**
     * Null until onCreate binds the views; any read before then throws the Kotlin
     * uninitialized-property exception.
     */
    public DialogShareBinding binding;
    public final Activity activity;
    /**
     * Built once here; the send, copy and chooser actions all use this same text.
     */
    public final String shareText;

    public ShareDialog(MainActivity activity) {
        super(activity);
        this.activity = activity;
        // The text is resolved at construction, so a dialog kept and shown again reuses the same
        // text.
        this.shareText = activity.getString(2131820573) + "，超好用的软件。 下载地址：https://downloads.example/app";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Bind the layout's views by hand; a missing required view is reported by its resource name.
        View view = getLayoutInflater().inflate(2131427402, null, false);
        // missingId tracks the view about to be looked up, so the exception at the end names
        // whichever lookup returned null.
        int missingId = 2131231666;
        LinearLayout copyLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231666);
        if (copyLayout != null) {
            missingId = 2131231698;
            // This view must exist in the layout; it is not kept in the binding.
            LinearLayout moreLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231698);
            if (moreLayout != null) {
                missingId = 2131231705;
                LinearLayout qqLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231705);
                if (qqLayout != null) {
                    missingId = 2131231731;
                    LinearLayout wechatLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231731);
                    if (wechatLayout != null) {
                        LinearLayout root = (LinearLayout) view;
                        // Only three of the four views go into the binding; moreLayout is used
                        // directly from the local variable below.
                        this.binding = new DialogShareBinding(root, copyLayout, qqLayout, wechatLayout);
                        setContentView(root);
                        // Each window call is guarded because getWindow can return null. These
                        // calls set the placement, an animation style, no background, and the
                        // width and height.
                        Window window = getWindow();
                        if (window != null) {
                            window.setGravity(80);
                        }
                        Window window2 = getWindow();
                        if (window2 != null) {
                            window2.setWindowAnimations(2131886363);
                        }
                        Window window3 = getWindow();
                        if (window3 != null) {
                            window3.setBackgroundDrawable(null);
                        }
                        Window window4 = getWindow();
                        if (window4 != null) {
                            window4.setLayout(-1, -2);
                        }
                        DialogShareBinding dialogShareBinding = this.binding;
                        if (dialogShareBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Codes 0 and 1 go to the two app-specific sends, 2 to copy and 3 to the
                        // system chooser, matching the switch in ShareActionClickListener.
                        dialogShareBinding.wechatLayout.setOnClickListener(new ShareActionClickListener(this, 0));
                        DialogShareBinding dialogShareBinding2 = this.binding;
                        if (dialogShareBinding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dialogShareBinding2.qqLayout.setOnClickListener(new ShareActionClickListener(this, 1));
                        DialogShareBinding dialogShareBinding3 = this.binding;
                        if (dialogShareBinding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dialogShareBinding3.copyLayout.setOnClickListener(new ShareActionClickListener(this, 2));
                        DialogShareBinding dialogShareBinding4 = this.binding;
                        if (dialogShareBinding4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        moreLayout.setOnClickListener(new ShareActionClickListener(this, 3));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
