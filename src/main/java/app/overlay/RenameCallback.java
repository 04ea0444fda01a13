package app.overlay;

/**
 * Callback of the rename window: carries the panel and a type code (0 renames only, any other
 * type also saves the rule).
 */
public final class RenameCallback implements RenameListener {
    public final int type;
    public final ActionHandler owner;

    public RenameCallback(ActionHandler clickerFloatWindow, int type) {
        this.type = type;
        this.owner = clickerFloatWindow;
    }
}
