package persistence;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for Firebase transport's SQLiteEventStore (renamed in the first commit), as
 * app.util.MultiSourceAdapter cleans it up: its clock, its retention period and its database.
 */
public class SQLiteEventStore implements EventStore {
    public final Object clock;
    public final Config config;
    public final SchemaManager schemaManager;

    public SQLiteEventStore(Object clock, Config config, SchemaManager schemaManager) {
        this.clock = clock;
        this.config = config;
        this.schemaManager = schemaManager;
    }

    public SQLiteDatabase openDatabase() {
        return schemaManager.getWritableDatabase();
    }

    /** How long events are kept. */
    public static final class Config {
        public final long retentionMillis;

        public Config(long retentionMillis) {
            this.retentionMillis = retentionMillis;
        }
    }
}
