package app.overlay;

/**
 * Carries a ClickerFloatWindow and a type code for FloatCallback use.
 */
public final class RecordCallbackDelegate implements FloatCallback {
    public final int type;
    public final ClickerFloatWindow owner;

    public RecordCallbackDelegate(ClickerFloatWindow clickerFloatWindow, int type) {
        this.type = type;
        this.owner = clickerFloatWindow;
    }
}
