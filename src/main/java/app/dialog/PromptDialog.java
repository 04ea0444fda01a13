/*
 * Builds one of two dialogs on a single Dialog subclass, chosen by which constructor ran: a
 * feedback form (type 0) or a rating prompt (type 1). onCreate inflates the matching layout,
 * resolves each required child view, stores them in binding and configures window and cancel
 * behaviour. It then calls bindListeners, which attaches FeedbackClickListener or
 * RateClickListener instances that read binding and context back from this dialog. binding
 * therefore has to be set before bindListeners or any of those listeners run.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.fairy.databinding.DialogFeedbackBinding;
import com.auto.fairy.databinding.DialogHaopingBinding;
import com.auto.fairy.ui.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

import util.AppContext;
import app.store.AppUtils;

public final class PromptDialog extends Dialog {
   /**
    * Equals the type value that the MainActivity constructor stores.
    */
   public static final int TYPE_FEEDBACK = 0;

   /**
    * Holds the constructing activity, which the listeners use for toasts, preferences of the
    * package and starting activities.
    */
   public final Context context;

   public final int type;

   /**
    * Holds a DialogFeedbackBinding for type 0 or a DialogHaopingBinding for type 1; it is null
    * until onCreate, and listeners cast it to the type they expect.
    */
   public ViewBinding binding;

   // rating dialog
   public PromptDialog(Activity activity) {
      super(activity);
      // The argument's static type selects the constructor, so an Activity variable that holds a
      // MainActivity still yields the rating dialog.
      type = 1;
      context = activity;
   }

   // feedback dialog
   public PromptDialog(MainActivity activity) {
      super(activity);
      type = 0;
      context = activity;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      switch (type) {
         case 0 -> {
            View view = getLayoutInflater().inflate(2131427396, null, false);
            // missingId is advanced before each lookup, so the exception thrown below names the
            // first view that was not found.
            int missingId = 2131230902;
            EditText etContact = (EditText) ViewBindings.findChildViewById(view, 2131230902);
            if (etContact != null) {
               missingId = 2131230906;
               EditText etContent = (EditText) ViewBindings.findChildViewById(view, 2131230906);
               if (etContent != null) {
                  missingId = 2131230974;
                  ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, 2131230974);
                  if (ivClose != null) {
                     missingId = 2131232037;
                     TextView tvSubmit = (TextView) ViewBindings.findChildViewById(view, 2131232037);
                     if (tvSubmit != null) {
                        missingId = 2131232085;
                        TextView tvJoinGroup = (TextView) ViewBindings.findChildViewById(view, 2131232085);
                        if (tvJoinGroup != null) {
                           // The root is cast to RelativeLayout, so a layout with another root
                           // type throws ClassCastException here.
                           var layout = (RelativeLayout) view;
                           binding = new DialogFeedbackBinding(layout, etContact, etContent, ivClose, tvSubmit, tvJoinGroup);
                           setContentView(layout);
                           // Neither back nor an outside touch closes the feedback form, which
                           // leaves closing to the listeners' dismiss calls.
                           setCanceledOnTouchOutside(false);
                           setCancelable(false);
                           var window = getWindow();
                           if (window != null) {
                               window.setGravity(17);
                           }
                           var window2 = getWindow();
                           if (window2 != null) {
                               window2.setBackgroundDrawable(null);
                           }
                           // Must follow the binding assignment above, because bindListeners reads
                           // binding.
                           bindListeners();
                           return;
                        }
                     }
                  }
               }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
         }
         default -> {
            View view = getLayoutInflater().inflate(2131427397, null, false);
            int missingId = 2131230982;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, 2131230982);
            if (ivClose != null) {
               missingId = 2131232034;
               TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, 2131232034);
               if (tvCancel != null) {
                  missingId = 2131232041;
                  TextView tvGoRate = (TextView) ViewBindings.findChildViewById(view, 2131232041);
                  if (tvGoRate != null) {
                     missingId = 2131232137;
                     // This view must exist, but it is not stored in the binding.
                     if (ViewBindings.findChildViewById(view, 2131232137) != null) {
                        var layout = (LinearLayout) view;
                        this.binding = new DialogHaopingBinding(layout, ivClose, tvCancel, tvGoRate);
                        setContentView(layout);
                        Window window = getWindow();
                        if (window != null) {
                            window.setGravity(1);
                            window.setBackgroundDrawable(null);
                        }
                        // Unlike the feedback form, back cancels the rating prompt, while outside
                        // touches still do not.
                        setCancelable(true);
                        setCanceledOnTouchOutside(false);
                        bindListeners();
                        return;
                     }
                  }
               }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
         }
      }
   }

   public final void bindListeners() {
      switch (type) {
         // Listener types map to controls as follows: 0 for the close icon, 1 for the join-group
         // text and 2 for submit.
         case 0 -> {
            var dialogBinding = (DialogFeedbackBinding) binding;
            // If binding is still null at this first check, nothing is registered and no exception
            // is thrown, unlike the rating branch.
            if (dialogBinding != null) {
               dialogBinding.ivClose.setOnClickListener(new FeedbackClickListener(this, 0));
               var dialogBinding2 = (DialogFeedbackBinding) binding;
               if (dialogBinding2 != null) {
                  dialogBinding2.tvJoinGroup.setOnClickListener(new FeedbackClickListener(this, 1));
                  var dialogBinding3 = (DialogFeedbackBinding) binding;
                  if (dialogBinding3 != null) {
                     dialogBinding3.tvSubmit.setOnClickListener(new FeedbackClickListener(this, 2));
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
            }
         }
         default -> {
            // The event is reported each time listeners are bound, which happens once per onCreate
            // of a rating dialog.
            AppUtils.reportEvent(AppContext.get(), "39");
            var rateBinding = (DialogHaopingBinding) this.binding;
            if (rateBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // Type 0 opens the store, while types 1 and 2 only report an event and dismiss.
            rateBinding.tvGoRate.setOnClickListener(new RateClickListener(this, 0));
            var rateBinding2 = (DialogHaopingBinding) this.binding;
            if (rateBinding2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            rateBinding2.ivClose.setOnClickListener(new RateClickListener(this, 1));
            var rateBinding3 = (DialogHaopingBinding) this.binding;
            if (rateBinding3 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            rateBinding3.tvCancel.setOnClickListener(new RateClickListener(this, 2));
         }
      }
   }
}
