/*
 * Drags the ActionHandler's overlay window and treats a release without a drag as a click on the
 * target layout's current view. A press stores the touch point within the view, and moves past 30
 * pixels start a drag. The window goes to the raw point minus that offset, shifted a further 55dp
 * left, then clamped to the screen. A release resets the stored point to -1, which stops move
 * handling until the next press.
 */
package app.overlay;

import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import util.AppContext;


public final class PopupDragListener implements View.OnTouchListener {
    public final ActionHandler owner;
    /**
     * -1 means no active press. Because the move check needs both values above 0, a press at
     * exactly x 0 or y 0 never drags.
     */
    public float downX = -1f, downY = -1f;
    public boolean moved;

    public PopupDragListener(ActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        final ActionHandler host = this.owner;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                moved = false;
            }
            break;
            case MotionEvent.ACTION_UP: {
                if (!moved) {
                    final View targetView = host.binding.targetLayout.getTargetView();
                    if (null != targetView) {
                        targetView.callOnClick();
                    }
                }
                host.binding.targetLayout.setTargetView(null);
                downX = -1f;
                downY = -1f;
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                if (downX > 0 && downY > 0) {
                    boolean xMoved = Math.abs(downX - event.getX()) > 30;
                    boolean yMoved = Math.abs(downY - event.getY()) > 30;
                    if (xMoved || yMoved || moved) {
                        moved = true;
                        float x = event.getRawX() - downX;
                        // shift left by 55dp
                        x -= (int) (55f * AppContext.displayMetrics().density + 0.5f);
                        float y = event.getRawY() - downY;
                        // Truncated before clamping, so the layout gets whole pixels.
                        x = (int) x;
                        y = (int) y;
                        final Size size = AppContext.getScreenSize();
                        x = x < 0 ? 0 : x;
                        y = y < 0 ? 0 : y;
                        if (x + host.binding.rootView.getWidth() > size.getWidth()) {
                            x = size.getWidth() - host.binding.rootView.getWidth();
                        }
                        if (y + host.binding.rootView.getHeight() > size.getHeight()) {
                            y = size.getHeight() - host.binding.rootView.getHeight();
                        }
                        final WindowManager.LayoutParams layoutParams = host.layoutParams;
                        layoutParams.x = (int) x;
                        layoutParams.y = (int) y;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(host.windowHolder);
                        host.windowHolder.updateViewLayout(host.binding.rootView, layoutParams);
                        // Any drag of the popup leaves the host dragged. This listener never clears
                        // the flag.
                        host.dragged = true;
                    }
                }
            }
            break;
            default:
        }
        // Returning true consumes every event, so the view's own click handling never runs and
        // taps go only through the release branch above.
        return true;
    }
}
