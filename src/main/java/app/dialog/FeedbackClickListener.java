/*
 * Runs one of three actions for the feedback dialog, chosen by the type given at construction: 0
 * dismisses, 1 launches an Intent with a fixed URI, and any other value validates and submits the
 * typed text. Submission checks the text against a 500-char limit and against the last text and
 * time kept in PreferenceStore. It then sends content, contact and app version through
 * OrderApiCaller.service, with an ApiCallback wrapping a ResultCallback. Empty or over-long text
 * leaves the dialog open for editing, while the other checks and a submission close it.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.auto.fairy.databinding.DialogFeedbackBinding;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

import api.ApiService;
import app.capture.ResultCallback;
import app.store.ApiCallback;
import app.store.AppUtils;
import app.store.OrderApiCaller;
import app.store.PreferenceStore;

public final class FeedbackClickListener implements View.OnClickListener {

   public final int type;
   public final PromptDialog dialog;

   public FeedbackClickListener(PromptDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      switch (type) {
         case 0 -> {
            dialog.dismiss();
         }
         case 1 -> {
            Context context = dialog.context;
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent();
            intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3DYOUR_QQ_GROUP_KEY"));
            try {
               // Any failure to start the activity, such as no app handling the URI, is swallowed,
               // so the dialog still closes and the event is still reported.
               context.startActivity(intent);
            } catch (Exception e) {
            }
            dialog.dismiss();
            AppUtils.reportEvent(dialog.context, "22");
         }
         default -> {
            DialogFeedbackBinding binding = (DialogFeedbackBinding) dialog.binding;
            if (binding == null) {
               // Throws when onCreate has not yet set binding; the throw null after it only
               // satisfies the compiler's flow analysis.
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            String content = binding.etContent.getText().toString();
            if (content.length() == 0) {
               Toast.makeText(dialog.context, "反馈内容不能为空哦", Toast.LENGTH_SHORT).show();
               return;
            }
            // Length counts UTF-16 chars: 500 passes and 501 is refused.
            if (content.length() > 500) {
               Toast.makeText(dialog.context, "字数过多,不可超过500个字哦", Toast.LENGTH_SHORT).show();
               return;
            }
            if (Intrinsics.areEqual(content, (String) PreferenceStore.readPreference("", "LAST_FEEDBACK_WORD"))) {
               Toast.makeText(dialog.context, "请勿重复提交", Toast.LENGTH_SHORT).show();
               dialog.dismiss();
               return;
            }
            // The window is inclusive: a last submission exactly 60000 ms ago is still refused,
            // while 60001 ms passes.
            if (System.currentTimeMillis() - ((Number) PreferenceStore.readPreference(0L, "LAST_FEEDBACK_TIME")).longValue() <= 60000) {
               Toast.makeText(dialog.context, "提交太频繁,请稍后重试", Toast.LENGTH_SHORT).show();
               dialog.dismiss();
               return;
            }
            String versionName;
            try {
               versionName = dialog.context.getPackageManager().getPackageInfo(dialog.context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
               // sneakyThrow never returns; writing throw in front of it lets the compiler treat
               // versionName as assigned after the try.
               throw sneakyThrow(e);
            }
            DialogFeedbackBinding binding2 = (DialogFeedbackBinding) dialog.binding;
            if (binding2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            String contact = binding2.etContact.getText().toString();
            String version = String.valueOf(versionName);
            ResultCallback callback = new ResultCallback(1, dialog, content);
            // Without a service nothing is sent, yet the event is still reported and the dialog
            // closed; the dialog never waits for the response.
            if (OrderApiCaller.service != null) {
               ApiService api2 = OrderApiCaller.service;
               Call call = api2 != null ? api2.submitFeedback(content, contact, version) : null;
               if (call != null) call.enqueue(new ApiCallback(callback, 1));
            }
            AppUtils.reportEvent(dialog.context, "23");
            dialog.dismiss();
         }
      }
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
