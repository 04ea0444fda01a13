package app.overlay;

/**
 * The add-action picker that a condition window (OpenIdConnector in its overlay role) is opened
 * over; OverlayViewManager takes it off the screen and puts it back around a capture.
 */
public final class OverlayHost {
    public final FloatAddView floatAddView;

    public OverlayHost(FloatAddView floatAddView) {
        this.floatAddView = floatAddView;
    }
}
