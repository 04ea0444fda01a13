/*
 * One click handler serves many main-screen views, and the index given at construction chooses the
 * action. The actions are: open VipActivity, PermissionActivity, PrivacyActivity or
 * SoftCourseActivity; show a dialog; open or close the drawer; check for an update; or create and
 * set up an ActionHandler. Branches that touch activity.binding need it set first. Any Throwable
 * raised in a branch, checked ones included, leaves onClick unchanged through rethrow.
 */
package app.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Toast;

import app.dialog.ActionDialog;
import app.dialog.PromptDialog;
import app.dialog.ShareDialog;
import app.dialog.UpdateDialog;
import app.flow.DynamicProvider;
import app.overlay.ActionHandler;
import app.store.AppUtils;
import app.ui.ActivityRefreshListener;

import com.auto.fairy.bean.ConfigBean;
import com.auto.fairy.databinding.ActivityMainBinding;
import com.auto.fairy.ui.activity.MainActivity;
import com.auto.fairy.ui.activity.PermissionActivity;
import com.auto.fairy.ui.activity.PrivacyActivity;
import com.auto.fairy.ui.activity.SoftCourseActivity;
import com.auto.fairy.ui.activity.VipActivity;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int index;

    public MainClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            final int index = this.index;
            // Indexes 1 and 3 both open VipActivity, and 4 and 13 both open PermissionActivity;
            // any index outside 0 to 14 falls to default and opens the drawer.
            switch (index){
                case 0:
                    ActionDialog actionDialog= new ActionDialog(activity, 1);
                    // the header shows the user: rebuilt once the logout confirm closes
                    actionDialog.setOnDismissListener(closed -> activity.refreshHeader());
                    actionDialog.show();
                    break;
                case 1:
                    Intent vipIntent= new Intent(activity , VipActivity.class);
                    activity.startActivity(vipIntent);
                    break;
                case 2:
                    // If binding has not been set, Intrinsics throws
                    // UninitializedPropertyAccessException naming it; the throw null that follows
                    // in each such branch is never reached.
                    ActivityMainBinding drawerBinding = activity.binding;
                    if (drawerBinding != null) {
                        drawerBinding.drawerLayout.closeDrawers();
                        break;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                case 3:
                    Intent vipIntent2= new Intent(activity , VipActivity.class);
                    activity.startActivity(vipIntent2);
                    break;
                case 4:
                    Intent permissionIntent= new Intent(activity , PermissionActivity.class);
                    activity.startActivity(permissionIntent);
                    break;
                case 5:
                    ShareDialog shareDialog= new ShareDialog(activity);
                    shareDialog.show();
                    break;
                case 6:
                    PromptDialog promptDialog= new PromptDialog(activity);
                    promptDialog.show();
                    break;
                case 7:
                    Intent intent1= new Intent(activity , PrivacyActivity.class);
                    activity.startActivity(intent1);
                    break;
                case 8:
                    // Update info comes from the shared DynamicProvider config, and its version
                    // name is compared against the installed package's versionName.
                    ConfigBean.Update update = DynamicProvider.getSharedInstance().config.getUpdate();
                    String str = update.getVersionName();
                    // Both version strings lose their dots the same way so they
                    // compare as integers. If either result is not a whole number, parseInt throws
                    // NumberFormatException out of onClick.
                    String date= str.replace(".", "");
                    // getPackageInfo declares the checked NameNotFoundException; it reaches the
                    // caller through the catch and rethrow below.
                    PackageInfo packageInfo =  activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                    String versionName = packageInfo.versionName;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(versionName);
                    String date2= versionName.replace(".", "");
                    // For example, a config version of 1.2.3 becomes 123 and an installed 1.2.2
                    // becomes 122; since 123 > 122, a toast is shown and UpdateDialog opens with
                    // the update entry. Equal or lower values only show the up-to-date toast.
                    if (Integer.parseInt(date) > Integer.parseInt(date2)) {
                        Toast.makeText(activity, "发现新版本", Toast.LENGTH_SHORT).show();
                        UpdateDialog updateDialog = new UpdateDialog(activity, update);
                        updateDialog.show();
                        break;
                    } else {
                        Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                        break;
                    }
                case 9:
                    // Both start branches report an event first, whether or not the accessibility
                    // check then passes.
                    AppUtils.reportEvent(activity, "2");
                    if (AppUtils.isAccessibilityEnabled()){
                        // MainActivity.instance is static, so while one handler exists another tap
                        // creates nothing, and the new handler is stored before setupListeners
                        // runs. The first constructor flag is false here and true in index 10, and
                        // the refresh listener gets index 0 here and 1 there.
                        if (MainActivity.instance == null) {
                            ActionHandler floatWindow = new ActionHandler(false, null, new ActivityRefreshListener(activity , 0));
                            MainActivity.instance = floatWindow;
                            MainActivity.instance.setupListeners();
                            AppUtils.reportEvent(activity, "4");
                        }
                    } else {
                        // Without accessibility enabled, the permission tip is shown instead of
                        // starting anything.
                        ActivityMainBinding binding = activity.binding;
                        if (binding != null) {
                            binding.permissionTip.setVisibility(View.VISIBLE);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    break;
                case 10:
                    AppUtils.reportEvent(activity, "26");
                    if (AppUtils.isAccessibilityEnabled()) {
                        if (MainActivity.instance == null) {
                            ActionHandler floatWindow2 = new ActionHandler(true, null, new ActivityRefreshListener(activity , 1));
                            MainActivity.instance = floatWindow2;
                            MainActivity.instance.setupListeners();
                            AppUtils.reportEvent(activity, "27");
                        }
                    } else {
                        ActivityMainBinding binding = activity.binding;
                        if (binding != null) {
                            binding.permissionTip.setVisibility(View.VISIBLE);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    break;
                case 11:
                    // callOnClick runs permissionButton's own listener synchronously, and only
                    // then is the tip hidden; binding is read again after that call.
                    ActivityMainBinding binding = activity.binding;
                    if (binding != null) {
                        binding.permissionButton.callOnClick();
                        ActivityMainBinding binding2 = activity.binding;
                        if (binding2 != null) {
                            binding2.permissionTip.setVisibility(View.GONE);
                            break;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                case 12:
                    Intent intent= new Intent(activity , SoftCourseActivity.class);
                    activity.startActivity(intent);
                    break;
                case 13:
                    Intent intent2= new Intent(activity , PermissionActivity.class);
                    activity.startActivity(intent2);
                    break;
                case 14:
                    // Index 14 only hides the tip, whereas 11 also triggers permissionButton
                    // first.
                    ActivityMainBinding binding3 = activity.binding;
                    if (binding3 != null) {
                        binding3.permissionTip.setVisibility(View.GONE);
                        break;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                default:
                    ActivityMainBinding binding4 = activity.binding;
                    if (binding4 != null) {
                        // 8388613 is Gravity.END, so the drawer at the layout's end edge opens.
                        binding4.drawerLayout.openDrawer(8388613);
                        break;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
            }
        } catch (Throwable thrown) {
            // Catching Throwable covers errors and checked exceptions alike; each is passed on as
            // the same object, not wrapped.
            throw rethrow(thrown);
        }
    }

    // 不声明受检异常直接重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site, T is inferred as RuntimeException, so the compiler requires no throws
        // clause; the cast is erased and checks nothing at run time, so the original throwable
        // escapes. The method never returns, and its RuntimeException return type only lets
        // callers write throw in front of it.
        throw (T) thrown;
    }
}
