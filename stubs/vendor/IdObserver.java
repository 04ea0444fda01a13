package vendor;

import android.database.ContentObserver;

/**
 * Stand-in for the vivo id SDK's content observer (renamed in the first commit): when the id
 * provider changes, the id of its type is read again.
 */
public final class IdObserver extends ContentObserver {
    public final IdClient client;
    public final int type;
    public final int flags;

    public IdObserver(IdClient client, int type, int flags) {
        super(null);
        this.client = client;
        this.type = type;
        this.flags = flags;
    }

    @Override
    public void onChange(boolean selfChange) {
        IdClient.query(type, null);
    }
}
