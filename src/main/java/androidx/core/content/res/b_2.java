package androidx.core.content.res;

import app.dialog.UpdateDialog;

/**
 * The app's own runnable that the shrinker merged under this name (UpgradeHandler.updateProgress);
 * mode 1, the one used: shows the update download's percentage on the dialog.
 */
public final class b_2 implements Runnable {
    public final Object target;
    public final int value;
    public final int mode;

    public b_2(Object target, int value, int mode) {
        this.target = target;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public void run() {
        ((UpdateDialog) target).binding.e.setText(value + "%");
    }
}
