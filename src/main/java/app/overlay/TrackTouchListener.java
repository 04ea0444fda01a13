/*
 * Records a finger track on FloatTrackSlideView. Each point goes into the slide's points list,
 * with the milliseconds since the previous point, and into the path that trackPathView draws. A
 * press saves a pending start point; the first move that draws, or a release while drawing, resets
 * the path and list so they begin at that point. If the target layout holds a view at press time,
 * a release without movement clicks that view instead of recording.
 */
package app.overlay;

import android.view.MotionEvent;
import android.view.View;

import com.auto.fairy.bean.RuleBean;

public final class TrackTouchListener implements View.OnTouchListener {
    public final FloatTrackSlideView owner;
    public float downX = -1f, downY = -1f;
    public boolean moved;
    /**
     * Pending first point with a delay of 0. It is cleared once used, so later points are added to
     * the track instead of restarting it.
     */
    public RuleBean.TrackSlideBean startPoint;
    /**
     * Time of the last stored point; each new point's delay is now minus this. For example, points
     * at 1000 and 1250 ms store 250.
     */
    public long lastTime;

    public TrackTouchListener(FloatTrackSlideView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        final float currX = event.getX(), currY = event.getY();
        final FloatTrackSlideView slide = this.owner;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.downX = event.getX();
                this.downY = event.getY();
                this.startPoint = new RuleBean.TrackSlideBean(currX, currY, 0L);
                this.lastTime = System.currentTimeMillis();
                // Set to true when no target view is held, so moves and the release draw at once
                // without waiting for the 30-pixel threshold.
                moved = slide.binding.targetLayout.getTargetView() == null;
            }
            break;
            case MotionEvent.ACTION_UP: {
                // True means the gesture is drawing, so the release adds the final point.
                if (moved) {
                    if (null != startPoint) {
                        // A tap with no move starts a fresh track too, at the press point.
                        slide.binding.trackPathView.getPath().reset();
                        slide.binding.trackPathView.getPath().moveTo(startPoint.getX(), startPoint.getY());
                        slide.points.clear();
                        slide.points.add(startPoint);
                        startPoint = null;
                    }
                    slide.binding.trackPathView.getPath().lineTo(currX, currY);
                    final long currentTime = System.currentTimeMillis();
                    slide.points.add(new RuleBean.TrackSlideBean(currX, currY, currentTime - lastTime));
                    this.lastTime = currentTime;
                    slide.binding.trackPathView.invalidate();
                } else {
                    // Nothing was drawn and a target view was held at press time, so it is clicked
                    // and then cleared.
                    final View targetView = slide.binding.targetLayout.getTargetView();
                    if (null != targetView) {
                        targetView.callOnClick();
                    }
                    slide.binding.targetLayout.setTargetView(null);
                }
                this.downX = -1f;
                this.downY = -1f;
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                // Both press values must be above 0, so moves after a release (reset to -1) are
                // ignored.
                if (this.downX > 0 && this.downY > 0) {
                    final boolean xMoved = Math.abs(downX - event.getX()) > 30;
                    final boolean yMoved = Math.abs(downY - event.getY()) > 30;
                    if (xMoved || yMoved || moved) {
                        if (null != startPoint) {
                            slide.binding.trackPathView.getPath().reset();
                            slide.binding.trackPathView.getPath().moveTo(startPoint.getX(), startPoint.getY());
                            slide.points.clear();
                            slide.points.add(startPoint);
                            startPoint = null;
                        }
                        moved = true;
                        slide.binding.trackPathView.getPath().lineTo(currX, currY);
                        final long currentTime = System.currentTimeMillis();
                        slide.points.add(new RuleBean.TrackSlideBean(currX, currY, currentTime - lastTime));
                        this.lastTime = currentTime;
                        slide.binding.trackPathView.invalidate();
                    }
                }
            }
            break;
        }
        // Consumes every event, so the view's own touch handling never sees them.
        return true;
    }
}
