package ui;

/**
 * Stand-in for an SDK loading-indicator callback (renamed in the first commit): show and dismiss.
 */
public interface LoadingCallback {
    void show();

    void dismiss();
}
