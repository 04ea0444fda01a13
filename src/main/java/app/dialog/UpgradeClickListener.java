/*
 * Handles clicks in the upgrade dialog. Mode 0 starts downloading the new package and any other
 * mode closes the dialog. The download path puts the dialog into its progress state, builds an
 * OkHttp request from the update info's URL and enqueues it with an ApkDownloadCallback. That
 * callback reports to an UpgradeHandler bound to the same dialog.
 */
package app.dialog;

import android.view.View;

import app.store.ApiClientHolder;

import com.auto.fairy.databinding.DialogUpgradeBinding;

import java.io.File;

import okhttp3.Request;

public final class UpgradeClickListener implements View.OnClickListener {
    public final int mode;
    public final UpdateDialog dialog;

    public UpgradeClickListener(UpdateDialog updateDialog, int mode) {
        this.mode = mode;
        this.dialog = updateDialog;
    }

    @Override
    public final void onClick(View view) {

        switch (this.mode) {
            case 0:
                // Files are saved under a "download" folder inside the external cache directory.
                // mkdirs also creates missing parents, and its result is not checked.
                File file = new File(this.dialog.activity.getExternalCacheDir(), "download");
                if (!file.exists()) {
                    file.mkdirs();
                }
                String absolutePath = file.getAbsolutePath();
                DialogUpgradeBinding dialogUpgradeBinding = this.dialog.binding;
                // Fields e and b become visible, and g shows the downloading text and stops taking
                // clicks, so it cannot start a second request.
                dialogUpgradeBinding.e.setVisibility(View.VISIBLE);

                DialogUpgradeBinding dialogUpgradeBinding2 = this.dialog.binding;
                dialogUpgradeBinding2.b.setVisibility(View.VISIBLE);
                DialogUpgradeBinding dialogUpgradeBinding3 = this.dialog.binding;
                dialogUpgradeBinding3.g.setText("正在下载");
                DialogUpgradeBinding dialogUpgradeBinding4 = this.dialog.binding;
                dialogUpgradeBinding4.g.setClickable(false);
                // Creates the shared client holder the first time it is needed.
                if (ApiClientHolder.instance == null) {
                    ApiClientHolder.instance = new ApiClientHolder();
                }
                ApiClientHolder apiClientHolder = ApiClientHolder.instance;
                String url = this.dialog.info.getUrl();
                UpgradeHandler upgradeHandler = new UpgradeHandler(this.dialog);
                Request request = null;
                // Request.Builder.url throws for a URL it cannot parse. In that case
                // onDownloadFailed shows a toast and dismisses the dialog, and request stays null,
                // so nothing is enqueued.
                try {
                    request = new Request.Builder().url(url).build();
                } catch (Exception e) {
                    e.printStackTrace();
                    upgradeHandler.onDownloadFailed(e);
                }
                if (request != null) {
                    // enqueue returns at once and runs the call on OkHttp's dispatcher threads.
                    // The callback receives the folder path to write into.
                    apiClientHolder.client.newCall(request).enqueue(new ApkDownloadCallback(apiClientHolder, upgradeHandler, absolutePath));
                    break;
                }
                break;
            default:
                // Any mode other than 0 just closes the dialog.
                this.dialog.dismiss();
                break;
        }
    }
}
