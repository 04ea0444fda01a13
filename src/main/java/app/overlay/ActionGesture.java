package app.overlay;

import android.graphics.Path;

/**
 * One line of the clicker panel's line overlay (FloatWindowHolder.target, drawn by
 * DrawLineFloat.DrawLineView): a straight slide from (startX, startY) to (endX, endY), or the drawn
 * path of a track slide. The two markers of the action share it as their callback.
 */
public final class ActionGesture {
    public Float startX;
    public Float startY;
    public Float endX;
    public Float endY;
    public Path path;
}
