package logging;

import android.util.Log;

/**
 * Stand-in for Firebase transport's Logging (renamed in the first commit): a debug line under
 * "TransportRuntime.<tag>".
 */
public final class Logging {
    private Logging() {
    }

    public static void debug(String tag, String format, Object arg) {
        String fullTag = "TransportRuntime." + tag;
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }
}
