/*
 * Lets a finger drag a floating overlay window: a press records where it landed inside the view,
 * each move turns the raw screen position into window coordinates, clamps them to the screen and
 * applies them through the host's window holder, and release ends the drag.
 */
package app.overlay;

import android.util.Size;
import android.view.MotionEvent;
import android.view.View;

import util.AppContext;
import app.gesture.WindowHolder;

// 悬浮窗拖动的触摸监听器。
public final class FloatDragListener implements View.OnTouchListener {

    /**
     * Owner whose binding, layout params and window holder each move reads and updates; its
     * dragged flag is set once a move is applied.
     */
    public final ActionHandler host;

    public FloatDragListener(ActionHandler host) {
        this.host = host;
    }

    /**
     * -1 means no press is active; a move counts only while both offsets are positive, so a press
     * exactly on the view's left or top edge does not drag.
     */
    public float downX = -1.0F;
    public float downY = -1.0F;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case 0: {
                this.downX = event.getX();
                this.downY = event.getY();
            }
            break;
            case 1: {
                this.downX = -1.0F;
                this.downY = -1.0F;
            }
            break;
            case 2: {
                if (this.downX > 0.0F && this.downY > 0.0F) {
                    // Raw position minus the touch offset and the left bar width gives the window
                    // x; e.g. rawX 500, downX 40, bar 60 gives 400.
                    int x = (int) (event.getRawX() - this.downX - this.host.binding.leftBar.getWidth());
                    int y = (int) (event.getRawY() - this.downY - this.host.binding.topBar.getHeight() - this.host.binding.titleBar.getHeight());
                    Size screenSize = AppContext.getScreenSize();
                    if (x < 0) {
                        x = 0;
                    }

                    if (y < 0) {
                        y = 0;
                    }

                    // 限制在屏幕范围内
                    int fixedX = x;
                    // Keeps the right edge on screen; a root wider than the screen ends up at a
                    // negative x, since the clamp to 0 ran first.
                    if (this.host.binding.root.getWidth() + x > screenSize.getWidth()) {
                        fixedX = screenSize.getWidth() - this.host.binding.root.getWidth();
                    }

                    int fixedY = y;
                    if (this.host.binding.root.getHeight() + y > screenSize.getHeight()) {
                        fixedY = screenSize.getHeight() - this.host.binding.root.getHeight();
                    }

                    this.host.layoutParams.x = fixedX;
                    this.host.layoutParams.y = fixedY;
                    WindowHolder wm = this.host.windowHolder;
                    wm.updateViewLayout(this.host.binding.root, this.host.layoutParams);
                    ActionHandler window = this.host;
                    window.dragged = true;
                }
            }
        }

        // Every event is consumed.
        return true;
    }
}
