/*
 * Holds a reference to one ActionHandler and has no behaviour of its own.
 */
package app.overlay;

public final class OverlayHolder {
    public final ActionHandler owner;

    public OverlayHolder(ActionHandler owner) {
        this.owner = owner;
    }
}
