package app.overlay;

/**
 * SeekBarCallback reads x and y as a gesture start or end point, depending on its mode.
 */
public interface SliderCallback {
    void onValueChanged(float x, float y);

    void onClick();
}
