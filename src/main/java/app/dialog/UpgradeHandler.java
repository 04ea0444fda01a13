/*
 * Handles the outcomes of a package download for an UpdateDialog. A failure closes the dialog with
 * a toast, progress values go into the dialog's progress view, and a finished file is handed to
 * the system installer. It reads the dialog's binding and activity directly, so the binding must
 * exist before progress arrives.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import util.AppContext;
import app.store.ApiClientHolder;
import app.store.AppUtils;

import com.auto.fairy.databinding.DialogUpgradeBinding;

import java.io.File;

public final class UpgradeHandler {
    public final UpdateDialog dialog;

    public UpgradeHandler(UpdateDialog updateDialog) {
        this.dialog = updateDialog;
    }

    public final void onDownloadFailed(Exception exc) {
        // The toast sends the user to the app market to update, and then the dialog closes.
        Toast.makeText(this.dialog.getContext(), "下载失败,请去应用市场更新", Toast.LENGTH_SHORT).show();
        this.dialog.dismiss();
    }

    /**
     * Sets the progress on b directly, then also posts an UpdateProgressRunnable to b's queue.
     * Posted runnables run on the UI thread after the current work finishes.
     */
    public final void updateProgress(int progress) {
        DialogUpgradeBinding dialogUpgradeBinding = this.dialog.binding;
        dialogUpgradeBinding.b.setProgress(progress);
        DialogUpgradeBinding dialogUpgradeBinding2 = this.dialog.binding;
        UpdateProgressRunnable progressRunnable = new UpdateProgressRunnable(this.dialog, progress);
        dialogUpgradeBinding2.b.post(progressRunnable);
    }


    /**
     * Cancels the dialog first, then opens the file through a FileProvider content URI.
     */
    public final void installApk(File file) {
        this.dialog.cancel();
        if (ApiClientHolder.instance == null) {
            ApiClientHolder.instance = new ApiClientHolder();
        }
        Context context = this.dialog.activity;
        try {
            Context context2 = AppContext.get();
            String myPackageName;
            // The package-name lookup is serialised on AppUtils.class; if it fails, the name stays
            // null.
            synchronized (AppUtils.class) {
                try {
                    myPackageName = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0).packageName;
                } catch (Exception e) {
                    e.printStackTrace();
                    myPackageName = null;
                }
            }
            // The authority is "<package>.fileprovider", for example a.b.fileprovider for package
            // a.b, and it must match a provider declared for the app. A null name gives
            // "null.fileprovider"; getUriForFile then throws, and the catch below only prints the
            // trace.
            Uri uriForFile = FileProvider.getUriForFile(context, myPackageName + ".fileprovider", file);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            // The read grant lets the installer open the content URI, and NEW_TASK allows starting
            // the activity from a context that may not be an activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The package-archive MIME type routes the intent to the system package installer.
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
