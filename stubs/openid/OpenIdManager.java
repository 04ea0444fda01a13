package openid;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;

/**
 * Stand-in for the Meizu OpenID SDK's manager (renamed in the first commit), as
 * app.flow.DynamicProvider reads the OAID through it: whether the Flyme id provider is there, the
 * cached OAID entry, and how a provider row reads.
 */
public final class OpenIdManager {
    private static final OpenIdManager INSTANCE = new OpenIdManager();
    private static final String AUTHORITY = "com.meizu.flyme.openidsdk";

    public final CachedValue cachedId = new CachedValue("oaid");
    private Boolean supported;

    public static OpenIdManager getInstance() {
        return INSTANCE;
    }

    /** Whether the Flyme id provider exists; looked up once, or again when {@code force} is set. */
    public synchronized boolean isSupported(Context context, boolean force) {
        if (supported == null || force) {
            ProviderInfo provider = context.getPackageManager().resolveContentProvider(AUTHORITY, 0);
            supported = provider != null;
        }
        return supported;
    }

    /** Forgets the support lookup, so the next isSupported looks again. */
    public synchronized void invalidate(Context context) {
        supported = null;
    }

    /** Reads the first row of the provider's answer: value, code and expiry. */
    public static QueryResult parse(Cursor cursor) {
        QueryResult result = new QueryResult();
        if (cursor.moveToFirst()) {
            int value = cursor.getColumnIndex("value");
            int code = cursor.getColumnIndex("code");
            int expired = cursor.getColumnIndex("expired");
            if (value >= 0) {
                result.value = cursor.getString(value);
            }
            if (code >= 0) {
                result.code = cursor.getInt(code);
            }
            if (expired >= 0) {
                result.expiresAt = cursor.getLong(expired);
            }
        }
        return result;
    }
}
