package persistence;

import android.database.Cursor;
import android.util.Base64;

import context.TransportContext;

/**
 * Stand-in for the row mapper of Firebase transport's event store (renamed in the first commit):
 * a transport_contexts row (_id, backend_name, priority, extras) to its TransportContext.
 */
public final class ContextCursorMapper {
    public static final ContextCursorMapper MAPPER = new ContextCursorMapper();

    private ContextCursorMapper() {
    }

    public TransportContext map(Cursor cursor) {
        String extras = cursor.getString(3);
        return new TransportContext(cursor.getString(1), cursor.getInt(2),
                extras == null ? null : Base64.decode(extras, Base64.DEFAULT));
    }
}
