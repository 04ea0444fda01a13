package app.overlay;

/**
 * Exposes its ActionHandler to recording windows. ViewToggleClickListener casts the listener
 * to this class, so another MarkerInterface there throws ClassCastException.
 */
public final class RecordStateProvider implements MarkerInterface {
    public final ActionHandler owner;

    public RecordStateProvider(ActionHandler clickerFloatWindow) {
        this.owner = clickerFloatWindow;
    }
}
