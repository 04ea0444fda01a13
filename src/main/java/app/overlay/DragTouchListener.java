/*
 * Drags one of two floating overlay windows with the finger and turns a press without a drag into
 * a click. Mode 0 moves a FloatRecordView and, on a release without a drag, clicks whatever view
 * its target layout holds. Any other mode moves a FloatTargetView, reports its centre to its
 * listener, and forwards taps to that listener. Both paths share downX, downY and moved: a press
 * records the touch point inside the view, and moving past 30 pixels on either axis starts
 * dragging. The window is placed at the raw screen point minus that offset, clamped to the screen.
 */
package app.overlay;

import android.util.Log;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import util.AppContext;
import kotlin.math.MathKt;
import app.util.CryptoUtils;

public final class DragTouchListener implements View.OnTouchListener {
    /**
     * 0 treats target as a FloatRecordView and anything else as a FloatTargetView; a target of the
     * other type fails at the cast on the first event.
     */
    public final int mode;
    public final Object target;
    /**
     * Set once the gesture passes the 30-pixel threshold and kept until the next ACTION_DOWN, so
     * small movements after that keep dragging.
     */
    public boolean moved;
    /**
     * Touch point relative to the view at press time. It is subtracted from raw coordinates so the
     * window keeps the same grip under the finger.
     */
    public float downX, downY;

    public DragTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        final Object target = this.target;
        switch (mode) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
                final FloatRecordView record = (FloatRecordView) target;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        downX = event.getX();
                        downY = event.getY();
                        moved = false;
                    }
                    break;
                    case MotionEvent.ACTION_UP: {
                        if (!moved) {
                            final View targetView = record.binding.targetLayout.getTargetView();
                            if (null != targetView) {
                                targetView.callOnClick();
                            }
                        }
                        // Cleared on every release, dragged or not, so a later tap cannot click a
                        // view left over from this gesture.
                        record.binding.targetLayout.setTargetView(null);
                    }
                    break;
                    case MotionEvent.ACTION_MOVE: {
                        // Distance is measured from the press point. For example, pressing at
                        // (10,10) and moving to (45,12) gives 35 on x, which starts the drag.
                        boolean xMoved = Math.abs(downX - event.getX()) > 30;
                        boolean yMoved = Math.abs(downY - event.getY()) > 30;
                        if (xMoved || yMoved || moved) {
                            moved = true;
                            final Size size = AppContext.getScreenSize();
                            final WindowManager.LayoutParams layoutParams = record.layoutParams;
                            // Raw screen x minus the grip offset: raw 500 with downX 40 gives 460,
                            // which is then kept between 0 and the screen width minus the root
                            // view's width.
                            float x = event.getRawX() - downX;
                            // 小于0，屏幕左界
                            x = CryptoUtils.nonNegative(x);
                            // 大于屏幕右界
                            float rightBound = size.getWidth() - record.binding.rootView.getWidth();
                            if (x > rightBound) {
                                x = rightBound;
                            }
                            layoutParams.x = MathKt.roundToInt(x);

                            float y = event.getRawY() - downY;
                            // 小于屏幕上界
                            y = CryptoUtils.nonNegative(y);
                            float bottomBound = size.getHeight() - record.binding.rootView.getHeight();
                            if (y > bottomBound) {
                                y = bottomBound;
                            }
                            layoutParams.y = MathKt.roundToInt(y);

                            kotlin.jvm.internal.Intrinsics.checkNotNull(record.windowManager);
                            record.windowManager.updateViewLayout(record.binding.rootView, layoutParams);
                        }
                    }
                }
            }
            break;
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
                final FloatTargetView targetView = (FloatTargetView) target;
                Log.e("taggg", "onTouch触摸:" + event.getAction());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        downX = event.getX();
                        downY = event.getY();
                        moved = false;
                    }
                    break;
                    case MotionEvent.ACTION_UP: {
                        if (!moved) {
                            if (targetView.listener != null) {
                                targetView.listener.onClick();
                            }
                        }
                    }
                    break;
                    case MotionEvent.ACTION_MOVE: {
                        boolean xMoved = Math.abs(downX - event.getX()) > 30;
                        boolean yMoved = Math.abs(downY - event.getY()) > 30;
                        // While the target view is attached, moves return early without setting
                        // moved, so a release still counts as a tap.
                        if (targetView.attached) {
                            return false;
                        }
                        if (xMoved || yMoved || moved) {
                            moved = true;
                            float x = (event.getRawX() - downX);
                            float y = (event.getRawY() - downY);
                            final Size size = AppContext.getScreenSize();
                            x = x < 0 ? 0 : x;
                            y = y < 0 ? 0 : y;
                            // Keeps the right edge on screen: with a screen 1080 wide, a view 100
                            // wide and x 1000, x becomes 980.
                            if (x + targetView.binding.rootView.getWidth() > size.getWidth()) {
                                x = size.getWidth() - targetView.binding.rootView.getWidth();
                            }
                            if (y + targetView.binding.rootView.getHeight() > size.getHeight()) {
                                y = size.getHeight() - targetView.binding.rootView.getHeight();
                            }
                            final WindowManager.LayoutParams layoutParams = targetView.params;
                            layoutParams.x = MathKt.roundToInt(x);
                            layoutParams.y = MathKt.roundToInt(y);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(targetView.windowHolder);
                            targetView.windowHolder.updateViewLayout(targetView.binding.rootView, layoutParams);
                            // Stores the view's centre in screen coordinates, found as the left or
                            // top edge plus half the size (integer division).
                            targetView.x = x + targetView.binding.rootView.getWidth() / 2;
                            targetView.y = y + targetView.binding.rootView.getHeight() / 2;
                            if (targetView.listener != null) {
                                targetView.listener.onMoved(targetView.x, targetView.y);
                            }
                        }
                    }
                }
            }
            break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
