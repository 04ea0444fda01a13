package app.overlay;

/**
 * The listener of a marker on the screen (FloatTargetView): told where a dragged marker now is, and
 * when it is tapped.
 * SlideMarkerListener reads x and y as a gesture start or end point, depending on its mode.
 */
public interface MarkerListener {
    void onMoved(float x, float y);

    void onClick();
}
