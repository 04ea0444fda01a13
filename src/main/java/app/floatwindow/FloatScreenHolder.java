package app.floatwindow;

import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.auto.fairy.App;
import com.auto.fairy.databinding.FloatScreenBinding;
import com.auto.fairy.ui.MaskView;

import app.capture.ScreenshotCropper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The screenshot-area overlay of ScreenCapture.showFloatWindow: the frozen screenshot, a mask that
 * dims all but the frame, and the frame with its tip, confirm and cancel controls. Confirm hands the
 * framed screen rectangle to the cropper; both close the overlay.
 */
public final class FloatScreenHolder {
    public final ScreenshotCropper cropper;
    public final Function0<Unit> onClose;
    private final WindowManager.LayoutParams params;
    private final FloatScreenBinding binding;
    private final Lazy<Object> margin = LazyKt.lazy(DpValueSupplier.Companion.getDP_VALUE());
    private WindowManager windowManager;
    private ImageView imageView;
    private MaskView maskView;
    private boolean pinned;

    public FloatScreenHolder(ScreenshotCropper cropper, Function0<Unit> onClose) {
        this.cropper = cropper;
        this.onClose = onClose;
        params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.RGBA_8888;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        binding = FloatScreenBinding.inflate(LayoutInflater.from(App.instance));
    }

    public WindowManager.LayoutParams getParams() {
        return params;
    }

    public FloatScreenBinding getBinding() {
        return binding;
    }

    public WindowManager getWindowManager() {
        return windowManager;
    }

    public void setWindowManager(WindowManager windowManager) {
        this.windowManager = windowManager;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public MaskView getMaskView() {
        return maskView;
    }

    public void setMaskView(MaskView maskView) {
        this.maskView = maskView;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    /** The frame's border: the picked area lies this far inside the frame on every side. */
    public int margin() {
        return (Integer) margin.getValue();
    }

    /** Takes the overlay's three windows off the screen. */
    public void close() {
        if (windowManager == null) {
            return;
        }
        for (View view : new View[]{imageView, maskView, binding.root}) {
            if (view != null && view.isAttachedToWindow()) {
                windowManager.removeView(view);
            }
        }
    }
}
