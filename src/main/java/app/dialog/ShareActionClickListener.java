/*
 * Performs ShareDialog's share actions, with the branch chosen by an action code. Codes 0 and 1
 * send the dialog's shareText straight to one of two specific messaging apps, 2 copies it to the
 * clipboard, and any other code opens the system share chooser. For the two app targets, the
 * package is first looked up through the application's PackageManager; NameNotFoundException means
 * the app is absent, and a toast asks the user to install it. Only the copy path dismisses the
 * dialog.
 */
package app.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import util.AppContext;

public final class ShareActionClickListener implements View.OnClickListener {
    public final int action;
    public final ShareDialog dialog;

    public ShareActionClickListener(ShareDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ShareDialog this$0 = this.dialog;
        switch (this.action) {
            case 0:
                try {
                    // This call only checks that the app is installed. The returned info is
                    // discarded, and a missing package jumps to the catch at the end of this case.
                    AppContext.get().getPackageManager().getApplicationInfo("com.tencent.mm", 0);
                    Context context = this$0.getContext();
                    String description = this$0.shareText;
                    try {
                        Intent intent = new Intent();
                        // An explicit component sends the text directly to that app's activity
                        // instead of through a chooser. If that activity is missing or refuses the
                        // intent, the exception is only logged.
                        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", description);
                        // A null or empty text is sent as an empty string in this extra, while the
                        // standard text extra carries the raw value.
                        intent.putExtra("Kdescription", TextUtils.isEmpty(description) ? "" : description);
                        intent.setFlags(268435456);
                        context.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } catch (PackageManager.NameNotFoundException unused) {
                    Toast.makeText(this$0.getContext(), "请先安装微信", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                try {
                    // Same installed check as in case 0, against the second app's package.
                    AppContext.get().getPackageManager().getApplicationInfo("com.tencent.mobileqq", 0);
                    Context context2 = this$0.getContext();
                    String description2 = this$0.shareText;
                    try {
                        Intent intent2 = new Intent("android.intent.action.SEND");
                        intent2.setType("text/plain");
                        intent2.putExtra("android.intent.extra.SUBJECT", "分享");
                        intent2.putExtra("android.intent.extra.TEXT", description2);
                        intent2.setFlags(268435456);
                        // The component is set last, but startActivity reads the finished intent,
                        // so the order of these setters does not change what is sent.
                        intent2.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
                        context2.startActivity(intent2);
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                } catch (PackageManager.NameNotFoundException unused2) {
                    Toast.makeText(this$0.getContext(), "请先安装QQ", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                Context context3 = this$0.getContext();
                Activity activity = this$0.activity;
                String str = this$0.shareText;
                // Null or empty text shows a failure toast and copies nothing, and the dialog
                // stays open.
                if (str == null || str.equals("")) {
                    Toast.makeText(activity, "复制失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The service is looked up by name, and the clip is set only when it is found. The
                // success toast and dismiss follow in either case.
                Object systemService = context3.getSystemService("clipboard");
                ClipData clipData = ClipData.newPlainText("Label", str);
                if (systemService != null) {
                    ((ClipboardManager) systemService).setPrimaryClip(clipData);
                }
                Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
                this$0.dismiss();
                return;
            default:
                Intent intent3 = new Intent("android.intent.action.SEND");
                intent3.setType("text/plain");
                intent3.putExtra("android.intent.extra.SUBJECT", "分享");
                intent3.putExtra("android.intent.extra.TEXT", this$0.shareText);
                intent3.setFlags(268435456);
                // The chooser lets the user pick any app that accepts plain text; this branch
                // leaves the dialog open.
                this$0.activity.startActivity(Intent.createChooser(intent3, "分享"));
                return;
        }
    }
}
