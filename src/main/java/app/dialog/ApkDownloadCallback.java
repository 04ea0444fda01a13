/*
 * OkHttp calls onFailure or onResponse on its own thread. Results reach the UpgradeHandler through
 * the main-thread Handler, except updateProgress, which is called directly on OkHttp's thread
 * while the body streams.
 */
package app.dialog;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.store.ApiClientHolder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The update download (UpgradeClickListener 0): writes the package into dir under its URL's file
 * name, reporting the percentage through UpgradeHandler.updateProgress as it goes, then installs
 * it; a failed request or write ends in onDownloadFailed. Those two run on the main thread.
 */
public final class ApkDownloadCallback implements Callback {
    public final ApiClientHolder holder;
    public final UpgradeHandler handler;
    public final String dir;
    private final Handler main = new Handler(Looper.getMainLooper());

    public ApkDownloadCallback(ApiClientHolder holder, UpgradeHandler handler, String dir) {
        this.holder = holder;
        this.handler = handler;
        this.dir = dir;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        main.post(() -> handler.onDownloadFailed(e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        HttpUrl url = call.request().url();
        // The name is the URL's last path segment, e.g. a URL ending in /files/app.apk writes
        // dir/app.apk.
        File file = new File(dir, url.pathSegments().get(url.pathSize() - 1));
        // The body is closed on every path, the status throw included.
        try (ResponseBody body = response.body()) {
            // A non-2xx status becomes an IOException, so it ends in onDownloadFailed just like a
            // write error.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the length is unknown; progress then stays 0 for the whole
            // download.
            long total = body.contentLength();
            long done = 0;
            int shown = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // The product is computed in long, so large files do not overflow; e.g. 4096
                    // of 10000 bytes gives 40.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // Only a change of the whole percentage is reported, so there are at most 101
                    // calls, not one per buffer.
                    if (progress != shown) {
                        shown = progress;
                        handler.updateProgress(progress);
                    }
                }
            }
        } catch (IOException e) {
            main.post(() -> handler.onDownloadFailed(e));
            return;
        }
        // Installing is posted only after both streams have closed, so the file is complete by
        // then.
        main.post(() -> handler.installApk(file));
    }
}
