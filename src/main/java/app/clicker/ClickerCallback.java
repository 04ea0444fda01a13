package app.clicker;

/**
 * The listener of the panel's action list (ClickerActAdapter): ClickerItemClickListener reads it
 * back as the FloatCallbackHolder that carries the panel.
 */
public interface ClickerCallback {
}
