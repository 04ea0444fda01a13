/*
 * Makes the floating panel draggable and tells a tap from a long press from a drag. A down event
 * records the touch point and schedules the long-press runnable. A move past the threshold cancels
 * it and moves the window, clamped to the screen. An up with no drag clicks whatever the target
 * layout marks as the target view. The controller's handler, layoutParams, windowHolder, binding
 * and dragged flag are shared with ActionHandler.
 */
package app.overlay;

import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

import util.AppContext;
import app.gesture.WindowHolder;
import app.log.DispatchRunnable;

public final class PanelDragTouchListener implements View.OnTouchListener {
    public final ActionHandler controller;
    /**
     * The touch point within the view at touch-down, or -1 when no gesture is active.
     */
    public float downX;
    public float downY;
    /**
     * Built once with index 2 for this controller, so every gesture posts and removes the same
     * instance.
     */
    public final DispatchRunnable longPressAction;
    /**
     * Stays true for the rest of the gesture once dragging starts, so later small moves still
     * drag.
     */
    public boolean moved;

    public PanelDragTouchListener(ActionHandler clickerFloatWindow) {
        this.controller = clickerFloatWindow;
        DispatchRunnable dispatchRunnable = new DispatchRunnable(clickerFloatWindow, 2);
        this.longPressAction = dispatchRunnable;
        this.downX = -1.0f;
        this.downY = -1.0f;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        DispatchRunnable dispatchRunnable = this.longPressAction;
        ActionHandler clickerFloatWindow = this.controller;
        // Actions are compared as raw ints: 0 down, 1 up, 2 move, 3 cancel.
        if (action == 0) {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            this.moved = false;
            // Fires after 500 ms unless the touch ends or turns into a drag first
            clickerFloatWindow.handler.postDelayed(dispatchRunnable, 500L);
        } else if (action != 1 && action != 3) {
            // Events other than down (0), move (2), up (1) and cancel (3) are consumed without
            // changing state.
            if (action != 2) {
                return true;
            }
            float f = this.downX;
            // Dragging starts once the finger leaves a 30px radius around the touch-down point
            if (f > 0.0f && this.downY > 0.0f && (Math.abs(f - motionEvent.getX()) > 30.0f || Math.abs(this.downY - motionEvent.getY()) > 30.0f || this.moved)) {
                clickerFloatWindow.handler.removeCallbacks(dispatchRunnable);
                this.moved = true;
                // Subtracting the in-view offset keeps the same panel point under the finger. For
                // example, rawX 500 with downX 40 gives x = 460.
                int rawX = (int) (motionEvent.getRawX() - this.downX);
                int rawY = (int) (motionEvent.getRawY() - this.downY);
                Size screenSize = AppContext.getScreenSize();
                // Keep the window inside the screen bounds
                if (rawX < 0) {
                    rawX = 0;
                }
                if (rawY < 0) {
                    rawY = 0;
                }
                int height;
                // For example, with a 720px screen and a 300px panel at x = 460, 760 > 720, so x
                // becomes 420.
                if (clickerFloatWindow.binding.rootView.getWidth() + rawX > screenSize.getWidth()) {
                    rawX = screenSize.getWidth() - clickerFloatWindow.binding.rootView.getWidth();
                }
                if (clickerFloatWindow.binding.rootView.getHeight() + rawY > screenSize.getHeight()) {
                    height = screenSize.getHeight() - clickerFloatWindow.binding.rootView.getHeight();
                } else {
                    height = rawY;
                }
                WindowManager.LayoutParams layoutParams = clickerFloatWindow.layoutParams;
                layoutParams.x = rawX;
                layoutParams.y = height;
                WindowHolder windowHolder = clickerFloatWindow.windowHolder;
                Intrinsics.checkNotNull(windowHolder);
                windowHolder.updateViewLayout(clickerFloatWindow.binding.rootView, clickerFloatWindow.layoutParams);
                // Sets the controller's flag so it knows a drag took place.
                clickerFloatWindow.dragged = true;
            }
        } else {
            // Lifting or a cancel always cancels the pending long press. The click fires only on
            // a lift with no drag, and the target is cleared either way.
            clickerFloatWindow.handler.removeCallbacks(dispatchRunnable);
            if (!this.moved && action == 1) {
                View targetView = clickerFloatWindow.binding.targetLayout.getTargetView();
                if (targetView != null) {
                    targetView.callOnClick();
                }
            }
            clickerFloatWindow.binding.targetLayout.setTargetView(null);
            this.downX = -1.0f;
            this.downY = -1.0f;
        }
        // Returns true for every event, so the panel consumes them all and its children never
        // receive these touches directly.
        return true;
    }
}
