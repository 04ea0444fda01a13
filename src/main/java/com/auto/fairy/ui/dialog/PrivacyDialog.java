/*
 * Builds a centered dialog that cannot be cancelled, from an inflated layout whose seven required
 * child views each get a click handler. onCreateView finds those children and stores them in the
 * binding field. onViewCreated, which the fragment calls afterwards, reads that field to style the
 * window and attach the handlers, so it depends on onCreateView having succeeded. The listener
 * field holds either the constructor's ActivityLambda or a fallback built from the hosting
 * activity.
 */
package com.auto.fairy.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.auto.fairy.databinding.DialogPrivacyBinding;
import kotlin.jvm.internal.Intrinsics;

import app.overlay.ExitClickListener;

import kotlin.jvm.functions.Function0;

import app.activities.ActivityLambda;

import app.dialog.PrivacyDialogClickListener;

public final class PrivacyDialog extends DialogFragment {
   public static final int defaultValue = 0;
   public DialogPrivacyBinding binding;
   /**
    * Typed as Function0, so the ActivityLambda from the constructor and the lambda in the
    * no-argument constructor both fit this one field.
    */
   public final Function0 listener;
   public PrivacyDialog(ActivityLambda listener) {
      this.listener = listener;
   }
   // The fragment manager recreates the dialog through this one after a rotation or a restore;
   // agreeing then goes on from the activity that holds it.
   public PrivacyDialog() {
      this.listener = () -> new ActivityLambda(requireActivity(), 2).invoke();
   }
   @Override
   public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The inflater and container passed in are not used. The layout is inflated from
      // getLayoutInflater() with no parent, and the root returned becomes the dialog's content.
      View view = getLayoutInflater().inflate(2131427401, null, false);
      // index holds the id being looked up, so a failed lookup leaves it naming the missing view
      // for the exception below.
      int index = 2131232025;
      TextView btnAccept = ViewBindings.findChildViewById(view, index);
      if (btnAccept != null) {
         index = 2131232047;
         TextView btnReject = ViewBindings.findChildViewById(view, index);
         if (btnReject != null) {
            index = 2131232050;
            TextView tvFirstLink = ViewBindings.findChildViewById(view, index);
            if (tvFirstLink != null) {
               index = 2131232051;
               TextView tvSecondLink = ViewBindings.findChildViewById(view, index);
               if (tvSecondLink != null) {
                  index = 2131232081;
                  TextView tvThirdLink = ViewBindings.findChildViewById(view, index);
                  if (tvThirdLink != null) {
                     index = 2131232082;
                     TextView tvFourthLink = ViewBindings.findChildViewById(view, index);
                     if (tvFourthLink != null) {
                        index = 2131232083;
                        TextView tvFifthLink = ViewBindings.findChildViewById(view, index);
                        if (tvFifthLink != null) {
                           LinearLayout root = (LinearLayout) view;
                           // The binding is kept in a field because onViewCreated reads it later
                           // to attach the click handlers.
                           this.binding = new DialogPrivacyBinding(root, btnAccept, btnReject, tvFirstLink, tvSecondLink, tvThirdLink, tvFourthLink, tvFifthLink);
                           return root;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null, and the exception carries that view's resource
      // name.
      String resName = view.getResources().getResourceName(index);
      NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resName));
      throw exception;
   }
   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // 17 is Gravity.CENTER, which places the dialog window in the middle of the screen.
            window.setGravity(17);
         }
      }
      dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // Removing the window's background drawable leaves only the inflated layout's own
            // drawing visible.
            window.setBackgroundDrawable(null);
         }
      }
      // With cancel disabled, back presses and outside touches do not close the dialog, which
      // leaves closing it to the click handlers set below.
      this.setCancelable(false);
      DialogPrivacyBinding binding = this.binding;
      // checkNotNull throws if onCreateView never set the binding, and each later read of the
      // field is checked the same way.
      Intrinsics.checkNotNull(binding);
      // Each PrivacyDialogClickListener gets this dialog and a distinct tag from 0 to 5, so one
      // listener class serves six views. View c instead gets an ExitClickListener built with 4.
      binding.b.setOnClickListener(new PrivacyDialogClickListener(this, 0));
      DialogPrivacyBinding binding1 = this.binding;
      Intrinsics.checkNotNull(binding1);
      binding1.c.setOnClickListener(new ExitClickListener(4));
      DialogPrivacyBinding binding2 = this.binding;
      Intrinsics.checkNotNull(binding2);
      binding2.f.setOnClickListener(new PrivacyDialogClickListener(this, 1));
      DialogPrivacyBinding binding3 = this.binding;
      Intrinsics.checkNotNull(binding3);
      binding3.g.setOnClickListener(new PrivacyDialogClickListener(this, 2));
      DialogPrivacyBinding binding4 = this.binding;
      Intrinsics.checkNotNull(binding4);
      binding4.h.setOnClickListener(new PrivacyDialogClickListener(this, 3));
      DialogPrivacyBinding binding5 = this.binding;
      Intrinsics.checkNotNull(binding5);
      binding5.d.setOnClickListener(new PrivacyDialogClickListener(this, 4));
      DialogPrivacyBinding binding6 = this.binding;
      Intrinsics.checkNotNull(binding6);
      binding6.e.setOnClickListener(new PrivacyDialogClickListener(this, 5));
   }
}
