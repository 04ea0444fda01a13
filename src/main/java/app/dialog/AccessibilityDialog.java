/*
 * Shows a guide dialog for starting a service, with a tutorial video copied out of the app's
 * assets. The mode given at construction picks the layout: mode 0 uses the adapted layout and any
 * other mode uses the generic one, and every method switches on mode the same way. onCreate
 * inflates the layout, builds the view binding and then calls setupViews. setupViews sets the
 * button text, attaches click listeners and points the VideoView at the file copied by
 * copyAssetToCache. Cancelling the dialog reports back through the listener's revert call.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.activities.ActivityLambda;
import app.activities.CheckRevertCallback;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.auto.fairy.R;
import com.auto.fairy.databinding.DialogStartserviceAdaptBinding;
import com.auto.fairy.databinding.DialogStartserviceOtherBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public final class AccessibilityDialog extends Dialog {
    /**
     * Mode value that selects the adapted layout in each switch below; any other value selects the
     * generic layout.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Null until onCreate builds it. setupViews casts it to the binding class that matches mode,
     * so the binding class and mode must agree.
     */
    public ViewBinding binding;
    public final Context activity;
    public final int mode;
    /**
     * Chooses the action text: one wording when the service is already running, another when it is
     * not.
     */
    public final boolean serviceRunning;
    /**
     * Computed on the first getValue call and reused after that; the generic layout shows it
     * through getLabel.
     */
    public final Lazy label;
    /**
     * May be null. When it is set, cancel casts it to CheckRevertCallback.
     */
    public final DialogCallback listener;

    /**
     * Mode 1 builds the label from lambda variant 4 and every other mode uses variant 3. The other
     * fields are assigned the same way in both branches.
     */
    public AccessibilityDialog(Activity activity, boolean serviceRunning, DialogCallback listener, int mode) {
        super(activity);
        if (mode != 1) {
            this.label = LazyKt.lazy(new ActivityLambda(this, 3));
            this.mode = mode;
            this.activity = activity;
            this.serviceRunning = serviceRunning;
            this.listener = listener;
        } else {
            this.label = LazyKt.lazy(new ActivityLambda(this, 4));
            this.mode = mode;
            this.activity = activity;
            this.serviceRunning = serviceRunning;
            this.listener = listener;
        }
    }

    /**
     * Both branches return the same lazily built value, so the result does not depend on mode.
     */
    public final String getLabel() {
        switch (this.mode) {
            case 0:
                return (String) this.label.getValue();
            default:
                return (String) this.label.getValue();
        }
    }

    /**
     * Does nothing while binding is null, so it only has an effect once onCreate has set the
     * binding.
     */
    public final void setupViews() {
        String str;

        switch (this.mode) {
            case 0:
                DialogStartserviceAdaptBinding dialogStartserviceAdaptBinding = (DialogStartserviceAdaptBinding) this.binding;
                if (dialogStartserviceAdaptBinding != null) {
                    String label;
                    if (this.serviceRunning) {
                        label = "先关闭再打开";
                    } else {
                        label = "去开启服务";
                    }
                    dialogStartserviceAdaptBinding.d.setText(label);
                    DialogStartserviceAdaptBinding dialogStartserviceAdaptBinding2 = (DialogStartserviceAdaptBinding) this.binding;
                    // The two listeners differ only in their second argument: field c gets 0, and
                    // field d, whose text was just set, gets 1.
                    AccessibilityDialogClickListener accessibilityDialogClickListener = new AccessibilityDialogClickListener(this, 0);
                    dialogStartserviceAdaptBinding2.c.setOnClickListener(accessibilityDialogClickListener);
                    DialogStartserviceAdaptBinding dialogStartserviceAdaptBinding3 = (DialogStartserviceAdaptBinding) this.binding;
                    AccessibilityDialogClickListener accessibilityDialogClickListener2 = new AccessibilityDialogClickListener(this, 1);
                    dialogStartserviceAdaptBinding3.d.setOnClickListener(accessibilityDialogClickListener2);
                    Context context = this.activity;
                    String BRAND = Build.BRAND;
                    // Locale.ROOT keeps the lowercasing independent of the device language, so the
                    // string comparisons below hold in every locale.
                    String lowerCase = BRAND.toLowerCase(Locale.ROOT);
                    // Pick the guide video that matches the device brand
                    switch (lowerCase.hashCode()) {
                        case -1320380160:
                            str = "oneplus";
                            if (lowerCase.equals(str)) {
                                str = "oppo";
                                break;
                            }
                            str = "other";
                            break;
                        case -1206476313:
                            str = "huawei";
                            if (lowerCase.equals(str)) {
                                break;
                            }
                            str = "other";
                            break;
                        case -759499589:
                            str = "xiaomi";
                            if (lowerCase.equals(str)) {
                                break;
                            }
                            str = "other";
                            break;
                        case 3418016:
                            str = "oppo";
                            if (lowerCase.equals(str)) {
                                break;
                            }
                            str = "other";
                            break;
                        case 3620012:
                            str = "vivo";
                            if (lowerCase.equals(str)) {
                                break;
                            }
                            str = "other";
                            break;
                        case 108389869:
                            str = "redmi";
                            if (lowerCase.equals(str)) {
                                str = "xiaomi";
                                break;
                            }
                            str = "other";
                            break;
                        default:
                            str = "other";
                            break;
                    }
                    // Copies the asset again on each run of setupViews, overwriting any earlier
                    // copy in the cache.
                    String copyAssetToCache = copyAssetToCache(context, str);
                    DialogStartserviceAdaptBinding dialogStartserviceAdaptBinding4 = (DialogStartserviceAdaptBinding) this.binding;
                    dialogStartserviceAdaptBinding4.e.setVideoPath(copyAssetToCache);
                    DialogStartserviceAdaptBinding dialogStartserviceAdaptBinding5 = (DialogStartserviceAdaptBinding) this.binding;
                    // The prepared listener is attached after the path is set. The adapted layout
                    // uses variant 0 and the generic layout uses variant 1.
                    VideoPreparedListener videoPreparedListener = new VideoPreparedListener(this, 0);
                    dialogStartserviceAdaptBinding5.e.setOnPreparedListener(videoPreparedListener);
                    return;
                }
                return;
            default:
                // Generic layout: it always plays other.mp4 whatever the brand, and it also shows
                // getLabel in field d.
                DialogStartserviceOtherBinding dialogStartserviceOtherBinding = (DialogStartserviceOtherBinding) this.binding;
                if (dialogStartserviceOtherBinding != null) {
                    String label2;
                    if (this.serviceRunning) {
                        label2 = "去关闭再打开";
                    } else {
                        label2 = "去开启服务";
                    }
                    dialogStartserviceOtherBinding.e.setText(label2);
                    DialogStartserviceOtherBinding dialogStartserviceOtherBinding2 = (DialogStartserviceOtherBinding) this.binding;
                    AccessibilityOtherClickListener otherClickListener = new AccessibilityOtherClickListener(this, 0);
                    dialogStartserviceOtherBinding2.c.setOnClickListener(otherClickListener);
                    DialogStartserviceOtherBinding dialogStartserviceOtherBinding3 = (DialogStartserviceOtherBinding) this.binding;
                    AccessibilityOtherClickListener otherClickListener2 = new AccessibilityOtherClickListener(this, 1);
                    dialogStartserviceOtherBinding3.e.setOnClickListener(otherClickListener2);
                    DialogStartserviceOtherBinding dialogStartserviceOtherBinding4 = (DialogStartserviceOtherBinding) this.binding;
                    dialogStartserviceOtherBinding4.d.setText(getLabel());
                    String copyAssetToCache2 = copyAssetToCache(this.activity, "other");
                    DialogStartserviceOtherBinding dialogStartserviceOtherBinding5 = (DialogStartserviceOtherBinding) this.binding;
                    dialogStartserviceOtherBinding5.f.setVideoPath(copyAssetToCache2);
                    DialogStartserviceOtherBinding dialogStartserviceOtherBinding6 = (DialogStartserviceOtherBinding) this.binding;
                    VideoPreparedListener videoPreparedListener2 = new VideoPreparedListener(this, 1);
                    dialogStartserviceOtherBinding6.f.setOnPreparedListener(videoPreparedListener2);
                    return;
                }
                return;
        }
    }

    /**
     * Dialog routes back presses to cancel. onCreate turns off cancelling on outside touches, and
     * dismiss() does not pass through cancel, so revert runs only when the dialog is actually
     * cancelled.
     */
    @Override
    public final void cancel() {

        switch (this.mode) {
            case 0:
                super.cancel();
                // super.cancel runs first, so the dialog is already closing when revert is called.
                // The listener must be a CheckRevertCallback, or the cast throws
                // ClassCastException.
                DialogCallback dialogCallback = this.listener;
                if (dialogCallback != null) {
                    ((CheckRevertCallback) dialogCallback).revert();
                    return;
                }
                return;
            default:
                super.cancel();
                DialogCallback dialogCallback2 = this.listener;
                if (dialogCallback2 != null) {
                    ((CheckRevertCallback) dialogCallback2).revert();
                    return;
                }
                return;
        }
    }

    /**
     * Views are looked up in a fixed order, and missingId is updated before each lookup. This way
     * the thrown NullPointerException names the first view that was not found; for example, a
     * layout without tv_cancel produces a message naming tv_cancel.
     */
    @Override
    public final void onCreate(Bundle bundle) {

        switch (this.mode) {
            case 0:
                // Used only to put tv_continute back into missingId when that view is absent.
                int continueId = R.id.tv_continute;
                View inflate = getLayoutInflater().inflate(R.layout.dialog_startservice_adapt, null, false);
                int missingId = R.id.app_icon_text;

                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.app_icon_text);
                if (imageView != null) {
                    missingId = R.id.tv_cancel;

                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_cancel);
                    if (textView != null) {
                        // The inflated root must be a LinearLayout; any other root type throws
                        // ClassCastException here.
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        missingId = R.id.tv_continute;

                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_continute);
                        if (textView2 != null) {
                            missingId = R.id.video_view_guide;
                            VideoView videoView = (VideoView) ViewBindings.findChildViewById(inflate, R.id.video_view_guide);
                            if (videoView != null) {
                                this.binding = new DialogStartserviceAdaptBinding(linearLayout, imageView, textView, textView2, videoView);
                                setContentView((LinearLayout) inflate);
                                // Touching outside the dialog does not cancel it, so the user has
                                // to pick a button or press back.
                                setCanceledOnTouchOutside(false);
                                Window window = getWindow();
                                if (window != null) {
                                    // 17 is Gravity.CENTER, which centres the dialog window.
                                    window.setGravity(17);
                                }
                                Window window2 = getWindow();
                                if (window2 != null) {
                                    // Clearing the window background leaves only the layout's own
                                    // drawing visible.
                                    window2.setBackgroundDrawable(null);
                                }
                                // Must come after binding is assigned, because setupViews skips
                                // all work while binding is null.
                                setupViews();
                                return;
                            }
                        } else {
                            missingId = continueId;
                        }
                    }
                }
                // Reached when any lookup returns null. getResourceName turns the stored ID into
                // its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                // The generic layout requires tv_2 in addition to the views the adapted layout
                // needs.
                View inflate2 = getLayoutInflater().inflate(R.layout.dialog_startservice_other, null, false);
                int missingId2 = R.id.app_icon_text;

                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.app_icon_text);
                if (imageView2 != null) {
                    missingId2 = R.id.tv_cancel;

                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tv_cancel);
                    if (textView3 != null) {
                        missingId2 = R.id.tv_2;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tv_2);
                        if (textView4 != null) {
                            missingId2 = R.id.tv_continute;

                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tv_continute);
                            if (textView5 != null) {
                                missingId2 = R.id.video_view_guide;
                                VideoView videoView2 = (VideoView) ViewBindings.findChildViewById(inflate2, R.id.video_view_guide);
                                if (videoView2 != null) {
                                    LinearLayout linearLayout2 = (LinearLayout) inflate2;
                                    this.binding = new DialogStartserviceOtherBinding(linearLayout2, imageView2, textView3, textView4, textView5, videoView2);
                                    setContentView((LinearLayout) inflate2);
                                    setCanceledOnTouchOutside(false);
                                    Window window3 = getWindow();
                                    if (window3 != null) {
                                        window3.setGravity(17);
                                    }
                                    Window window4 = getWindow();
                                    if (window4 != null) {
                                        window4.setBackgroundDrawable(null);
                                    }
                                    setupViews();
                                    return;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId2)));
        }
    }

    // Copies the "<name>.mp4" asset into the cache directory and returns the copy's path
    public final String copyAssetToCache(Context context, String str) {
        String absolutePath;

        // Both modes perform the same copy.
        switch (this.mode) {
            case 0:
                // The cache file takes the bare name without ".mp4". For example, "xiaomi" reads
                // the asset xiaomi.mp4 and writes cacheDir/xiaomi. FileOutputStream truncates any
                // existing copy before writing.
                File file = new File(context.getCacheDir(), str);
                try (InputStream open = context.getAssets().open(str.concat(".mp4"));
                     FileOutputStream output = new FileOutputStream(file)) {
                    // Copies up to 1024 bytes per pass. read returns -1 at the end of the stream,
                    // and that ends the loop.
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = open.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                } catch (IOException e) {
                    // On an IOException the trace is printed and the path is still returned,
                    // whether or not the copy finished.
                    e.printStackTrace();
                }
                absolutePath = file.getAbsolutePath();
                return absolutePath;
            default:
                // Same copy as mode 0: asset "<str>.mp4" into cacheDir/<str>.
                File file2 = new File(context.getCacheDir(), str);
                try (InputStream open2 = context.getAssets().open(str.concat(".mp4"));
                     FileOutputStream output2 = new FileOutputStream(file2)) {
                    byte[] buffer2 = new byte[1024];
                    while (true) {
                        int read2 = open2.read(buffer2);
                        if (read2 <= 0) {
                            break;
                        }
                        output2.write(buffer2, 0, read2);
                    }
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                absolutePath = file2.getAbsolutePath();
                return absolutePath;
        }
    }
}
