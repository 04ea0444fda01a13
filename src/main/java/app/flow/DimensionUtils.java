package app.flow;

import com.auto.fairy.App;

/** The app's dp helper: dp in whole pixels of the app's display, rounded. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * App.instance.getResources().getDisplayMetrics().density + 0.5f);
    }
}
