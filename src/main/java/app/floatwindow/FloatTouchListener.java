/*
 * Tracks the finger in raw screen coordinates and applies each move's step to the frame's layout
 * params: the margins for kind 0, the width and height for kind 1.
 */
package app.floatwindow;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.auto.fairy.ui.ResizableLayout;

/**
 * Kind 0 (the whole overlay) drags the frame, kind 1 (its corner) resizes it; the frame's chrome is
 * hidden while the finger is down.
 */
public final class FloatTouchListener implements View.OnTouchListener {
    public final FloatScreenHolder holder;
    public final int kind;
    /**
     * The raw position of the previous event; each move is measured from it, so every event adds
     * only its own step, not the total since the press.
     */
    private float lastX;
    private float lastY;

    public FloatTouchListener(FloatScreenHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ResizableLayout frame = holder.getBinding().resizableLayout;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                frame.hide();
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getRawX() - lastX);
                int dy = (int) (event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame.getLayoutParams();
                if (kind == 0) {
                    // Margins are clamped at 0, so the frame cannot be dragged past the top or
                    // left edge.
                    params.leftMargin = Math.max(0, params.leftMargin + dx);
                    params.topMargin = Math.max(0, params.topMargin + dy);
                } else {
                    // The frame keeps at least four times the border, e.g. margin 10 gives 40x40,
                    // leaving 20x20 of picked area inside.
                    int min = holder.margin() * 4;
                    // Size grows from the frame's current measured size, not from the value held
                    // in its params.
                    params.width = Math.max(min, frame.getWidth() + dx);
                    params.height = Math.max(min, frame.getHeight() + dy);
                }
                frame.setLayoutParams(params);
                return true;
            case MotionEvent.ACTION_UP:
            // Cancel restores the chrome just as up does, so an interrupted gesture does not leave
            // it hidden.
            case MotionEvent.ACTION_CANCEL:
                frame.reshow();
                return true;
            default:
                // Every other action is consumed too, so no touch reaches the views underneath.
                return true;
        }
    }
}
