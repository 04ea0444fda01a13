/*
 * Runs one deferred step on a condition-select panel, with mode picking the step. Mode 0 replays a
 * click on the panel's trigger view. Mode 1 opens the capture float window with the false flag and
 * handlers of index 0. Any other mode passes true with an image-select handler and dismiss index
 * 1.
 */
package app.overlay;


import app.capture.ScreenCapture;

public final class DeferredActionRunnable implements Runnable {
    public final int mode;
    public final FloatConditionSelectView panel;

    public DeferredActionRunnable(FloatConditionSelectView floatConditionSelectView, int i) {
        this.mode = i;
        this.panel = floatConditionSelectView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        FloatConditionSelectView floatConditionSelectView = this.panel;
        switch (i) {
            case 0:
                floatConditionSelectView.selectBinding.triggerView.callOnClick();
                break;
            case 1:
                // Both capture modes pass the same panel into their two handlers, so the results
                // return to that panel.
                ScreenCapture.showFloatWindow(false, new IndexedInvokeLambda(floatConditionSelectView, 0), new IndexedDismissAction(floatConditionSelectView, 0));
                break;
            default:
                ScreenCapture.showFloatWindow(true, new ImageSelectHandler(floatConditionSelectView), new IndexedDismissAction(floatConditionSelectView, 1));
                break;
        }
    }
}
