package app.overlay;

/**
 * What the add-action picker (FloatAddView) adds through: a point action of a type at the picker's
 * spot, or the phone-key editor for a new key action.
 */
public interface ActionPicker {
    void addAction(int type);

    void openKeyWindow(int keyType);
}
