package app.overlay;

/**
 * Wraps one RecordDrawWindow, fixed when the holder is built.
 */
public final class WindowHolder {
    public final RecordDrawWindow target;

    public WindowHolder(RecordDrawWindow recordDrawWindow) {
        this.target = recordDrawWindow;
    }
}
