package sdk;

/**
 * Stand-in for the Kotlin runtime's reflective read of the Android API level (renamed in the first
 * commit): android.os.Build.VERSION.SDK_INT, or null when not running on Android.
 */
public final class SdkVersion {
    public static final Integer sdkInt;

    static {
        Integer level;
        try {
            level = Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
        } catch (Throwable e) {
            level = null;
        }
        sdkInt = level;
    }

    private SdkVersion() {
    }
}
