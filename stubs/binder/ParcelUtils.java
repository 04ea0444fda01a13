package binder;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' AIDL parcel helpers (renamed in the first commit). */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** A parcelable written after a presence flag: null when the flag is 0. */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Fails if the parcel holds more than the call read. */
    public static void checkEndOfParcel(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
