package app.overlay;

import android.view.MotionEvent;
import android.view.View;

import com.auto.fairy.float_view.RunFloatAdapter;
import com.auto.fairy.float_view.RunFloatController;

/**
 * Stops a run when touched. Id 0 stops owner's run, and any other id stops the run of a
 * RunFloatAdapter.Holder. value must be of the type that matches touchId.
 */
public final class FloatTouchListener implements View.OnTouchListener {
    public final int touchId;
    public final Object value;

    public FloatTouchListener(Object obj, int touchId) {
        this.touchId = touchId;
        this.value = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int touchId = this.touchId;
        Object value = this.value;
        switch (touchId) {
            case 0:
                {
                    ActionHandler actionHandler = (ActionHandler) value;
                    actionHandler.resetRunState();
                    // Returning true consumes every event of the gesture, so stopRunning is called
                    // for each of them, not only for the first.
                    return true;
                }
            default:
                {
                    RunFloatAdapter.Holder holder = (RunFloatAdapter.Holder) value;
                    RunFloatController.stopRunning(holder);
                    return true;
                }
        }
    }
}
