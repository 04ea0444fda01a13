/*
 * Shows a payment dialog over VipActivity. onCreate inflates the layout, binds its views by hand,
 * shows the amount followed by a suffix character, and marks one of two option views selected from
 * firstOptionSelected. It then attaches a PayDialogClickListener with its own code to each
 * clickable view. binding is only usable after onCreate; any earlier read hits the Kotlin
 * uninitialized-property check and throws.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.auto.fairy.databinding.DialogPayBinding;
import com.auto.fairy.ui.activity.VipActivity;

public final class PayDialog extends Dialog {
    /**
     * Whole number shown in the amount text; it is fixed at construction.
     */
    public final int amount;
    /**
     * Null until onCreate binds the views; every read below checks it and throws the Kotlin
     * uninitialized-property exception if it is still null.
     */
    public DialogPayBinding binding;
    /**
     * Starts true, so the first option view is selected when the dialog opens and the second is
     * not.
     */
    public boolean firstOptionSelected;
    public final Activity activity;
    public final int payType;
    /**
     * The VipActivity serves both as the dialog's context and as the stored activity.
     */
    public PayDialog(VipActivity activity, int payType, int amount) {
        super(activity);
        this.activity = activity;
        this.payType = payType;
        this.amount = amount;
        this.firstOptionSelected = true;
    }
    public final Activity getActivity() {
        return activity;
    }
    @Override
    public final void onCreate(Bundle bundle) {
        // Bind the layout's views by hand; a missing required view is reported by its resource name.
        View view = getLayoutInflater().inflate(2131427400, null, false);
        // missingId always holds the ID of the view about to be looked up. When a lookup returns
        // null, control falls through to the exception at the end with that ID.
        int missingId = 2131230974;
        ImageView closeImage = (ImageView) ViewBindings.findChildViewById(view, 2131230974);
        if (closeImage != null) {
            missingId = 2131231646;
            LinearLayout firstOptionLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231646);
            if (firstOptionLayout != null) {
                missingId = 2131231732;
                LinearLayout secondOptionLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231732);
                if (secondOptionLayout != null) {
                    missingId = 2131231872;
                    RelativeLayout payLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131231872);
                    if (payLayout != null) {
                        missingId = 2131232075;
                        // This text view must exist in the layout, but it is not kept in the
                        // binding.
                        if ((TextView) ViewBindings.findChildViewById(view, 2131232075) != null) {
                            missingId = 2131232080;
                            TextView amountText = (TextView) ViewBindings.findChildViewById(view, 2131232080);
                            if (amountText != null) {
                                missingId = 2131232116;
                                View firstOptionView = ViewBindings.findChildViewById(view, 2131232116);
                                if (firstOptionView != null) {
                                    missingId = 2131232138;
                                    View secondOptionView = ViewBindings.findChildViewById(view, 2131232138);
                                    if (secondOptionView != null) {
                                        // The cast requires the inflated layout's top view to be a
                                        // LinearLayout.
                                        LinearLayout root = (LinearLayout) view;
                                        this.binding = new DialogPayBinding(root, closeImage, firstOptionLayout,
                                                secondOptionLayout, payLayout, amountText, firstOptionView,
                                                secondOptionView);
                                        setContentView(root);
                                        // Each window call is guarded because getWindow can return
                                        // null. Together these calls set the placement, clear the
                                        // background and set the width and height.
                                        Window window = getWindow();
                                        if (window != null) {
                                            window.setGravity(80);
                                        }
                                        Window window2 = getWindow();
                                        if (window2 != null) {
                                            window2.setBackgroundDrawable(null);
                                        }
                                        Window window3 = getWindow();
                                        if (window3 != null) {
                                            window3.setLayout(-1, -2);
                                        }
                                        // With this set, the back key can dismiss the dialog.
                                        setCancelable(true);
                                        DialogPayBinding dialogPayBinding = this.binding;
                                        if (dialogPayBinding == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The text is the amount followed by one suffix character;
                                        // for example, an amount of 30 shows "30" and then that
                                        // character.
                                        StringBuilder sb = new StringBuilder();
                                        sb.append(this.amount);
                                        sb.append((char) 20803);
                                        dialogPayBinding.amountText.setText(sb.toString());
                                        DialogPayBinding dialogPayBinding2 = this.binding;
                                        if (dialogPayBinding2 == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        dialogPayBinding2.firstOptionView.setSelected(this.firstOptionSelected);
                                        DialogPayBinding dialogPayBinding3 = this.binding;
                                        if (dialogPayBinding3 == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // XOR with true negates the flag, so exactly one option
                                        // view starts selected. With the initial true, the first
                                        // option view is selected and the second is not.
                                        dialogPayBinding3.secondOptionView.setSelected(this.firstOptionSelected ^ true);
                                        DialogPayBinding dialogPayBinding4 = this.binding;
                                        if (dialogPayBinding4 == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Codes passed to PayDialogClickListener: 0 and 1 for the
                                        // two option views, 2 and 3 for their enclosing layouts, 4
                                        // for the close image and 5 for the pay layout.
                                        dialogPayBinding4.firstOptionView.setOnClickListener(new PayDialogClickListener(this, 0));
                                        DialogPayBinding dialogPayBinding5 = this.binding;
                                        if (dialogPayBinding5 == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        dialogPayBinding5.secondOptionView.setOnClickListener(new PayDialogClickListener(this, 1));
                                        DialogPayBinding dialogPayBinding6 = this.binding;
                                        if (dialogPayBinding6 == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        dialogPayBinding6.firstOptionLayout.setOnClickListener(new PayDialogClickListener(this, 2));
                                        DialogPayBinding dialogPayBinding7 = this.binding;
                                        if (dialogPayBinding7 == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        dialogPayBinding7.secondOptionLayout.setOnClickListener(new PayDialogClickListener(this, 3));
                                        DialogPayBinding dialogPayBinding8 = this.binding;
                                        if (dialogPayBinding8 == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        dialogPayBinding8.closeImage.setOnClickListener(new PayDialogClickListener(this, 4));
                                        DialogPayBinding dialogPayBinding9 = this.binding;
                                        if (dialogPayBinding9 == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        dialogPayBinding9.payLayout.setOnClickListener(new PayDialogClickListener(this, 5));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored ID into a
        // readable name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
