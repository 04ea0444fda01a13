package app.overlay;

/**
 * The confirm callback an action editor keeps (ActionConfirmCallback); PanelClickListener reads it
 * back as one.
 */
public interface ClickEditListener {
    void onClick();
}
