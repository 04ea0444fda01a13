/*
 * Implements ClickerCallback without overriding any method, keeping only the ActionHandler it was
 * built with in owner.
 */
package app.overlay;

import app.clicker.ClickerCallback;

public final class FloatCallbackHolder implements ClickerCallback {
    public final ActionHandler owner;

    public FloatCallbackHolder(ActionHandler channelA) {
        this.owner = channelA;
    }
}
