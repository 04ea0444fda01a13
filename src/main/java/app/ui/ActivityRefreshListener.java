package app.ui;

import com.auto.fairy.ui.activity.MainActivity;
import com.auto.fairy.ui.activity.MainAdapter;

/**
 * The clicker window's release/refresh callback. Kinds 0 (new clicker) and 1 (new recording) hold
 * the MainActivity, whose onResume refreshes it after a save; kind 2 (a saved rule run from the
 * list) holds the MainAdapter, whose item-click callback and data refresh run after a save.
 */
public final class ActivityRefreshListener {
    public final Object target;
    public final int kind;

    public ActivityRefreshListener(MainActivity activity, int kind) {
        this.target = activity;
        this.kind = kind;
    }

    public ActivityRefreshListener(MainAdapter adapter, int kind) {
        this.target = adapter;
        this.kind = kind;
    }
}
