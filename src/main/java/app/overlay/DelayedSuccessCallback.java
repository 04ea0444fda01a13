/*
 * Schedules a DeferredActionRunnable on the owner view's handler 200 ms after success, and the
 * constructor's type picks the action code that the runnable receives.
 */
package app.overlay;

import app.activities.SuccessCallback;

public final class DelayedSuccessCallback implements SuccessCallback {
    public final int type;
    public final FloatConditionSelectView owner;

    public DelayedSuccessCallback(FloatConditionSelectView floatConditionSelectView, int type) {
        this.type = type;
        this.owner = floatConditionSelectView;
    }

    @Override // app.activities.SuccessCallback
    public final void onSuccess() {
        int i = this.type;
        FloatConditionSelectView floatConditionSelectView = this.owner;
        // Type 0 posts action code 1. Every other type, not only 1, posts action code 2, with the
        // same 200 ms delay.
        switch (i) {
            case 0:
                floatConditionSelectView.handler.postDelayed(new DeferredActionRunnable(floatConditionSelectView, 1), 200L);
                return;
            default:
                floatConditionSelectView.handler.postDelayed(new DeferredActionRunnable(floatConditionSelectView, 2), 200L);
                return;
        }
    }
}
