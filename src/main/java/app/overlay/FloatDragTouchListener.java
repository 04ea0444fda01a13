/*
 * Lets the user drag the run floating window and passes taps through to its target view. A down
 * event records the touch point. Move events beyond a 30px threshold reposition
 * RunFloatController's window, clamped to the screen. An up event with no drag clicks the root's
 * target view. The fields carry state between the events of one gesture, and -1 marks that no
 * gesture is active.
 */
package app.overlay;

import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.gesture.WindowHolder;
import util.AppContext;
import com.auto.fairy.databinding.FloatRunBinding;
import com.auto.fairy.float_view.RunFloatController;

public final class FloatDragTouchListener implements View.OnTouchListener {
    /**
     * Touch point within the view at ACTION_DOWN, or -1 after ACTION_UP; moves are ignored unless
     * both values are positive.
     */
    public float downX;
    public float downY;
    public boolean moved;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        int y = 0;
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE; other actions, such as
        // cancel, leave the state unchanged.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    float downX = this.downX;
                    // start dragging once the finger moved more than 30px from the down point
                    if (downX > 0.0F && downY > 0.0F
                            && (Math.abs(downX - event.getX()) > 30.0F || Math.abs(downY - event.getY()) > 30.0F || moved)) {
                        // Once set, moved stays true until the next down event, so later small
                        // moves keep dragging.
                        moved = true;
                        // Subtracting the in-view down point from the raw screen position keeps
                        // the finger at the same spot within the window: raw 500 with down 40
                        // gives x 460.
                        int newX = (int) (event.getRawX() - this.downX);
                        int newY = (int) (event.getRawY() - downY);
                        Size size = AppContext.getScreenSize();
                        if (newX < 0) {
                            newX = 0;
                        }
                        if (newY >= 0) {
                            y = newY;
                        }
                        FloatRunBinding binding = RunFloatController.binding;
                        int right = binding.root.getWidth() + newX;
                        int width = size.getWidth();
                        View root = binding.root;
                        // Clamps the right and bottom edges: on a 1080px-wide screen, a 200px
                        // window at x 950 would end at 1150, so x becomes 880.
                        int clampedX = right > width ? size.getWidth() - root.getWidth() : newX;
                        int clampedY = root.getHeight() + y > size.getHeight() ? size.getHeight() - root.getHeight() : y;
                        WindowManager.LayoutParams layoutParams = RunFloatController.layoutParams;
                        layoutParams.x = clampedX;
                        layoutParams.y = clampedY;
                        WindowHolder windowHelper = RunFloatController.windowHelper;
                        windowHelper.updateViewLayout(root, layoutParams);
                    }
                }
            } else {
                // A tap with no drag forwards the click to the target view and then clears it, so
                // a later tap does not reuse it.
                if (!moved) {
                    FloatRunBinding binding = RunFloatController.binding;
                    View targetView = binding.root.getTargetView();
                    if (targetView != null) {
                        targetView.callOnClick();
                    }
                    binding.root.setTargetView(null);
                }
                this.downX = -1.0F;
                downY = -1.0F;
            }
        } else {
            this.downX = event.getX();
            downY = event.getY();
            moved = false;
        }
        return true;
    }
}
