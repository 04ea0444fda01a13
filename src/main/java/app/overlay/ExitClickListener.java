/*
 * Ends the process when clicked, for any mode outside 0 to 3; modes 0 to 3 return without acting.
 */
package app.overlay;

import android.view.View;

public final class ExitClickListener implements View.OnClickListener {
    public final int mode;

    public ExitClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            default: {
                System.exit(0);
                // Reached only if System.exit returns, which it does not do normally.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
        }
    }
}
