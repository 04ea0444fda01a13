package vendor;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Stand-in for the vivo id SDK's client (renamed in the first commit), as app.flow.DynamicProvider
 * reads the OAID through it: init checks once whether the vivo id provider is there, query reads
 * the OAID from it, and the observer re-reads it when the provider changes.
 */
public final class IdClient {
    private static final String AUTHORITY = "com.vivo.vms.IdProvider";

    public static IdClient instance;
    public static Context appContext;
    public static boolean supported;
    public static String oaid;
    public static IdObserver observer;

    public static synchronized IdClient init(Context context) {
        if (instance == null) {
            appContext = context.getApplicationContext();
            supported = appContext.getPackageManager().resolveContentProvider(AUTHORITY, 0) != null;
            instance = new IdClient();
        }
        return instance;
    }

    /** Reads the id of the given type (0 is the OAID) into {@code oaid}; appId is unused for it. */
    public static void query(int type, Object appId) {
        if (type != 0 || appContext == null) {
            return;
        }
        Uri uri = Uri.parse("content://" + AUTHORITY + "/IdentifierId/OAID");
        try (Cursor cursor = appContext.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                int column = cursor.getColumnIndex("value");
                if (column >= 0) {
                    oaid = cursor.getString(column);
                }
            }
        } catch (Exception e) {
            // the provider refused: oaid stays as it was
        }
    }
}
