/*
 * Holds one fixed reference to a RecordDrawWindow, set at construction.
 */
package app.overlay;

public final class RecordDrawHolder {
    public final RecordDrawWindow target;

    public RecordDrawHolder(RecordDrawWindow recordDrawWindow) {
        this.target = recordDrawWindow;
    }
}
