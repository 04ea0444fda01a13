package app.dialog;

/** Told when the accessibility guide closes without turning the service on. */
public interface DialogCallback {
    void revert();
}
