/*
 * Connects a marker in FloatTargetView to a slide action being edited. Moving a marker writes its
 * coordinates into owner.callback and asks target's drawLineHelper to redraw. Clicking a marker
 * reports an event and binds host's slide action to target. Moves have no effect while callback is
 * null.
 */
package app.overlay;

import app.store.AppUtils;
import util.AppContext;

/**
 * Feeds marker positions into owner.callback. Mode 0 sets the gesture's start point and any other
 * mode sets its end point.
 */
public final class SlideMarkerListener implements MarkerListener {
    public final int mode;
    public final FloatTargetView owner;
    /**
     * Supplies the line drawer that is refreshed on each move and the handler passed to
     * bindSlideAction on click.
     */
    public final ActionHandler target;
    public final EditableActBean host;

    public SlideMarkerListener(FloatTargetView floatTargetView, ActionHandler clickerFloatWindow, EditableActBean editableActBean, int mode) {
        this.mode = mode;
        this.owner = floatTargetView;
        this.target = clickerFloatWindow;
        this.host = editableActBean;
    }

    @Override
    public final void onMoved(float x, float y) {
        int mode = this.mode;
        ActionHandler target = this.target;
        FloatTargetView owner = this.owner;
        switch (mode) {
            case 0: {
                ActionGesture actionGesture = owner.callback;
                if (actionGesture != null) {
                    actionGesture.startX = x;
                    actionGesture.startY = y;
                    // Redraws only after both coordinates are written, so the line never shows a
                    // half-updated point.
                    target.drawLineHelper.redraw();
                }
                return;
            }
            default: {
                ActionGesture actionGesture = owner.callback;
                if (actionGesture != null) {
                    actionGesture.endX = x;
                    actionGesture.endY = y;
                    target.drawLineHelper.redraw();
                }
                return;
            }
        }
    }

    @Override
    public final void onClick() {
        int mode = this.mode;
        EditableActBean host = this.host;
        ActionHandler target = this.target;
        switch (mode) {
            case 0: {
                // Both modes report the same event "3" and make the same bind call; only onMoved
                // depends on mode.
                AppUtils.reportEvent(AppContext.get(), "3");
                ActionHandler.bindSlideAction(host, target);
                return;
            }
            default: {
                AppUtils.reportEvent(AppContext.get(), "3");
                ActionHandler.bindSlideAction(host, target);
                return;
            }
        }
    }
}
