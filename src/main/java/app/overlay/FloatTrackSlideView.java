/*
 * Sets up a full-screen accessibility overlay for drawing a track, then puts it on screen with its
 * listeners attached. The constructor only prepares the window manager and layout params. show()
 * attaches the drawing and button listeners and adds the root view. Each listener gets this view,
 * so all of them see the same host and the same points list.
 */
package app.overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.auto.fairy.App;
import com.auto.fairy.databinding.FloatTrackSlideBinding;
import com.auto.fairy.service.AccessService;

import java.util.ArrayList;

import app.gesture.WindowHolder;

/**
 * Full-screen window on which a track is drawn with the finger (TrackTouchListener); its confirm
 * button hands the points and the drawn path to host (TrackSlideClickListener).
 */
public final class FloatTrackSlideView {
    public final PathCallback host;
    public final ArrayList points = new ArrayList();
    public final WindowHolder windowManager = new WindowHolder();
    public final FloatTrackSlideBinding binding = FloatTrackSlideBinding.inflate(LayoutInflater.from(App.instance));
    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

    public FloatTrackSlideView(PathCallback host) {
        this.host = host;
        // The holder needs this manager before show() runs addView. It is taken from the
        // accessibility service because the overlay type set below needs that service's window
        // manager.
        windowManager.windowManager = (WindowManager) AccessService.instance.getSystemService(Context.WINDOW_SERVICE);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        // Neither FLAG_NOT_FOCUSABLE nor FLAG_NOT_TOUCHABLE is set, so this full-screen window
        // takes every touch while it is shown.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.format = PixelFormat.RGBA_8888;
    }

    public final void show() {
        binding.targetLayout.setOnTouchListener(new TrackTouchListener(this));
        binding.btnCancel.setOnClickListener(new TrackSlideClickListener(this, 0));
        binding.btnConfirm.setOnClickListener(new TrackSlideClickListener(this, 1));
        windowManager.addView(binding.rootView, layoutParams);
    }
}
