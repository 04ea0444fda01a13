package app.overlay;

/**
 * Exposes its ClickerFloatWindow to recording windows. ViewToggleClickListener casts the listener
 * to this class, so another MarkerInterface there throws ClassCastException.
 */
public final class RecordStateProvider implements MarkerInterface {
    public final ClickerFloatWindow owner;

    public RecordStateProvider(ClickerFloatWindow clickerFloatWindow) {
        this.owner = clickerFloatWindow;
    }
}
