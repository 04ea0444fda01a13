package app.instance;

import android.content.Context;

import data.AppDatabase;

/**
 * Holds one shared AppDatabase for the whole process.
 */
public final class ContextSingleton {
    public static final ContextSingleton INSTANCE = new ContextSingleton();
    public AppDatabase cache;

    /**
     * Creates the database on the first call only. Locking INSTANCE stops two threads from each
     * building one.
     */
    public static AppDatabase obtain(final Context context) {
        final ContextSingleton singleton = INSTANCE;
        synchronized (singleton) {
            if (singleton.cache == null) {
                final Context appContext;
                // Uses the application context so the static cache does not keep a short-lived
                // context alive.
                if (context.getApplicationContext() != null) {
                    appContext = context.getApplicationContext();
                } else {
                    appContext = context;
                }
                singleton.cache = new AppDatabase(appContext, 4);
            }
            return singleton.cache;
        }
    }
}
