package persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

/**
 * Stand-in for the database helper of Firebase transport's event store (renamed in the first
 * commit): the open helper (its schema is the subclass's), the store's logger, and reading every
 * row of a query through a mapper.
 */
public abstract class SqliteHelper extends SQLiteOpenHelper {
    public static final Logger LOGGER = new Logger("SQLiteEventStore");

    protected SqliteHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    /** Maps every row of the cursor, then closes it. */
    public static List readContexts(Cursor cursor, ContextCursorMapper mapper) {
        try {
            List result = new ArrayList();
            while (cursor.moveToNext()) {
                result.add(mapper.map(cursor));
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
