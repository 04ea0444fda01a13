/*
 * Builds a centred accessibility-overlay window with two dropdown popups, one for the condition
 * type and one for the area, each inflated from its own binding. The constructor points the shared
 * WindowHolder at the running service's window manager, sets the layout and hands each popup's
 * dismissal to DismissDeselectListener. show lays the full-screen background down first and then
 * adds the window. The background's action removes only this window.
 */
package app.overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.auto.fairy.App;
import com.auto.fairy.databinding.FloatConditionSelectBinding;
import com.auto.fairy.databinding.PopAreaBinding;
import com.auto.fairy.databinding.PopConditionTypeBinding;
import com.auto.fairy.service.AccessService;

import app.floatwindow2.FloatWindowHolder;
import kotlin.Unit;
import app.gesture.WindowHolder;

/**
 * The condition select window (an image or a text condition of an action, with its area), opened
 * from a condition window (DialogClickListener 2) over host.
 */
public final class FloatConditionSelectView {
    public final ViewHost host;
    public final WindowHolder windowManager = new WindowHolder();
    public final FloatConditionSelectBinding selectBinding = FloatConditionSelectBinding.inflate(LayoutInflater.from(App.instance));
    public final FloatConditionSelectBinding binding = selectBinding;
    public final PopConditionTypeBinding typeBinding = PopConditionTypeBinding.inflate(LayoutInflater.from(App.instance));
    public final PopAreaBinding areaBinding = PopAreaBinding.inflate(LayoutInflater.from(App.instance));
    public final PopupWindow typePopup = new PopupWindow(typeBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    public final PopupWindow areaPopup = new PopupWindow(areaBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final BackgroundOverlay background;
    /** The window that was shown before this one took its place. */
    public final FloatWindowHolder floatWindow = new FloatWindowHolder();

    public FloatConditionSelectView(ViewHost host) {
        this.host = host;
        // This must run before any addView, since WindowHolder forwards every call to a lateinit
        // field. With no running service, AccessService.instance is null and construction fails
        // here.
        windowManager.windowManager = (WindowManager) AccessService.instance.getSystemService(Context.WINDOW_SERVICE);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        // Touches outside this wrap-content window pass to the windows behind it, which is the
        // full-screen background shown under it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.format = PixelFormat.RGBA_8888;
        background = new BackgroundOverlay(() -> {
            windowManager.removeView(selectBinding.root);
            return Unit.INSTANCE;
        });
        // Kind 0 belongs to the type popup and kind 1 to the area popup.
        typePopup.setOnDismissListener(new DismissDeselectListener(this, 0));
        areaPopup.setOnDismissListener(new DismissDeselectListener(this, 1));
    }

    /** Puts the window (back) on the screen over its background. */
    public final void show() {
        background.show();
        // A view with a parent is already attached, so a repeated show adds neither the window
        // nor, by its own check, the background a second time.
        if (selectBinding.root.getParent() == null) {
            windowManager.addView(selectBinding.root, layoutParams);
        }
    }
}
