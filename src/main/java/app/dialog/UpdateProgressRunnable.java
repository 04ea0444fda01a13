package app.dialog;

/** Shows the update download's percentage on the dialog (UpgradeHandler.updateProgress). */
public final class UpdateProgressRunnable implements Runnable {
    public final UpdateDialog dialog;
    public final int progress;

    public UpdateProgressRunnable(UpdateDialog dialog, int progress) {
        this.dialog = dialog;
        this.progress = progress;
    }

    @Override
    public void run() {
        dialog.binding.e.setText(progress + "%");
    }
}
