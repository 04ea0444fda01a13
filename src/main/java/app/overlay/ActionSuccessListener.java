/*
 * Runs one follow-up once an earlier step reports success, chosen by action: 0 starts the
 * capture-and-crop flow on an ActionHandler, 1 adds a click action through
 * ActionHandler.addClickAction, and any other value invokes channelA as a Function0. The type
 * channelA must have depends on action, and a mismatch throws ClassCastException in onSuccess.
 */
package app.overlay;

import app.activities.SuccessCallback;
import app.capture.ScreenCapture;
import kotlin.jvm.functions.Function0;

public final class ActionSuccessListener implements SuccessCallback {
    public final int action;
    public final Object channelA;

    public ActionSuccessListener(Object target, int action2) {
        this.action = action2;
        this.channelA = target;
    }

    @Override
    public final void onSuccess() {
        switch (this.action) {
            // Switches the capture on and hides the actions; 200 ms later the crop overlay opens
            // on the latest frame.
            case 0:
                ScreenCapture.startCapture();
                ((ActionHandler) this.channelA).hideActions();
                ((ActionHandler) this.channelA).handler.postDelayed(new ActionListRefresher((ActionHandler) this.channelA, 1), 200);
                return;
            case 1:
                ActionHandler.addClickAction((ActionHandler) this.channelA);
                return;
            default:
                ((Function0) this.channelA).invoke();
                return;
        }
    }
}
