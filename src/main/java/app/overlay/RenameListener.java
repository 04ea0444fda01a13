package app.overlay;

/**
 * The callback that the rename window (RenameFloat) hands the typed name to; RenameClickListener
 * reads it as a RenameCallback.
 */
public interface RenameListener {
}
