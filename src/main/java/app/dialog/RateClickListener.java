/*
 * Handles the rating prompt's buttons: type 0 tries to open this app's store page and records the
 * outcome in PreferenceStore, while types 1 and 2 both report the same event and close the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import util.AppContext;
import app.store.AppUtils;
import app.store.PreferenceStore;

public final class RateClickListener implements View.OnClickListener {

   public final int type;
   public final PromptDialog dialog;

   public RateClickListener(PromptDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

    @Override
   public final void onClick(View v) {
      switch (type) {
         case 0 -> {
            try {
               Uri uri = Uri.parse("market://details?id=" + dialog.getContext().getPackageName());
               Intent intent = new Intent("android.intent.action.VIEW", uri);
               intent.addFlags(268435456);
               String brand = Build.BRAND;
               // Brand comparisons are exact and case-sensitive, so at most one matches; a brand
               // with no match leaves the Intent open to any handler.
               if (brand.equals("Huawei")) {
                  intent.setPackage("com.huawei.appmarket");
               }
               if (brand.equals("vivo")) {
                  intent.setPackage("com.bbk.appstore");
               }
               if (brand.equals("OPPO")) {
                  intent.setPackage("com.oppo.market");
               }
               if (brand.equals("Xiaomi")) {
                  intent.setPackage("com.xiaomi.market");
               }
               if (brand.equals("Meizu")) {
                  intent.setPackage("com.meizu.mstore");
               }
               ((Activity) dialog.context).startActivity(intent);
               // GOODY_TIME is only written when the launch did not throw.
               Long valueOf = Long.valueOf(System.currentTimeMillis());
               PreferenceStore.writePreference(valueOf, "GOODY_TIME");
            } catch (Exception e) {
               // Reached when no installed app handles the Intent, including when the chosen store
               // package is absent.
               Toast.makeText((Activity) dialog.context, "您的系统中没有安装应用市场", Toast.LENGTH_SHORT).show();
               e.printStackTrace();
            } finally {
               // Runs on success and failure alike, so IS_HAOPINGED becomes true even when no
               // store opened.
               AppUtils.reportEvent(AppContext.get(), "40");
               Boolean bool = Boolean.TRUE;
               PreferenceStore.writePreference(bool, "IS_HAOPINGED");
               dialog.dismiss();
            }
         }
         case 1 -> {
            AppUtils.reportEvent(AppContext.get(), "41");
            dialog.dismiss();
         }
         default -> {
            AppUtils.reportEvent(AppContext.get(), "41");
            dialog.dismiss();
         }
      }
   }
}
