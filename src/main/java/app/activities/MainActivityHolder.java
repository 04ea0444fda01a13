/*
 * Wraps a single MainActivity reference, fixed when the holder is built.
 */
package app.activities;

import com.auto.fairy.ui.activity.MainActivity;

public final class MainActivityHolder {
    public final MainActivity activity;
    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
