/*
 * Handles clicks in the login dialog, with the type given at construction choosing the action: 0
 * starts an IWXAPI authorization request, 1 opens PrivacyActivity, 2 toggles the agreement
 * checkbox, 3 forwards the click to that checkbox, and any other value dismisses. The checkbox is
 * tracked through its selected state, and login is only attempted while it is selected.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.auto.fairy.databinding.DialogLoginBinding;
import com.auto.fairy.ui.activity.PrivacyActivity;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class LoginClickListener implements View.OnClickListener {

   public final int type;
   public final ActionDialog dialog;

   public LoginClickListener(ActionDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      switch (type) {
         case 0 -> {
            ActionDialog actionDialog = dialog;
            DialogLoginBinding binding = (DialogLoginBinding) actionDialog.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // Without agreement only a toast appears and the dialog stays open; with agreement the
            // dialog closes whether or not the app was found.
            if (binding.agreeCheck.isSelected()) {
               Context context = actionDialog.getContext();
               Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
               IWXAPI create = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
               // Authorization is only requested when the SDK reports the app as installed.
               if (!create.isWXAppInstalled()) {
                  Toast.makeText(context, "还未安装微信", Toast.LENGTH_SHORT).show();
               } else {
                  SendAuth.Req req = new SendAuth.Req();
                  req.scope = "snsapi_userinfo";
                  req.state = "wechat_sdk_demo_test";
                  create.sendReq(req);
               }
               dialog.dismiss();
            } else {
               Toast.makeText(dialog.getContext(), "请先阅读并同意隐私条款", Toast.LENGTH_SHORT).show();
               return;
            }
         }
         case 1 -> {
            // The dialog is not dismissed here and stays behind the started activity.
            dialog.getContext().startActivity(new Intent(dialog.getContext(), PrivacyActivity.class));
         }
         case 2 -> {
            ActionDialog actionDialog2 = dialog;
            DialogLoginBinding binding2 = (DialogLoginBinding) actionDialog2.binding;
            if (binding2 != null) {
               binding2.agreeCheck.setSelected(!binding2.agreeCheck.isSelected());
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         }
         case 3 -> {
            ActionDialog actionDialog3 = dialog;
            DialogLoginBinding binding3 = (DialogLoginBinding) actionDialog3.binding;
            if (binding3 != null) {
               // callOnClick runs whatever click listener is attached to the checkbox view itself
               // and does nothing when none is set.
               binding3.agreeCheck.callOnClick();
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         }
         default -> {
            dialog.dismiss();
         }
      }
   }
}
