/*
 * Reads the running app's version code as text through PackageManager. A lookup failure is logged
 * at error level through a TaggedLogger.
 */
package app.transport;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import diagnostics.TaggedLogger;

public abstract class CommonUtils {
    public static final TaggedLogger LOG = new TaggedLogger("CommonUtils", "", 1);

    /**
     * Returns the current app's version code, or an empty string if the package info cannot be
     * read.
     */
    public static String getAppVersionCode(Context context) {
        try {
            // versionCode is an int turned into text, so 42 becomes "42".
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            String errorMessage = "Exception thrown when trying to get app version ".concat(e.toString());
            TaggedLogger logger = LOG;
            // The message is written only if error logging is enabled for the logger's tag. A
            // non-null prefix is put in front of it.
            if (Log.isLoggable(logger.tag, Log.ERROR)) {
                if (logger.prefix != null) {
                    errorMessage = logger.prefix.concat(errorMessage);
                }
                Log.e("CommonUtils", errorMessage);
            }
        }

        return "";
    }
}
