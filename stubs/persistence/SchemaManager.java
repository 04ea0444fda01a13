package persistence;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for Firebase transport's SchemaManager (renamed in the first commit): the event store's
 * database helper (schema in the subclass).
 */
public abstract class SchemaManager extends SQLiteOpenHelper {
    protected SchemaManager(Context context, String name, int version) {
        super(context, name, null, version);
    }
}
