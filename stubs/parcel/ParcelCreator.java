package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import app.moduleinstall.ModuleInstallInfo;

/**
 * Stand-in for the Parcelable.Creator that the SDK merged for several SafeParcelables, selected by
 * kind (renamed in the first commit). Kind 12 reads app.moduleinstall.ModuleInstallInfo as its
 * writeToParcel writes it: the modules (Play services Features), the flag and two strings.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Only kind 12 is read here and any other kind throws IllegalStateException, whereas the
        // SDK's merged creator builds the parcelable of each kind it serves.
        if (kind != 12) {
            throw new IllegalStateException("no parcelable of kind " + kind);
        }
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList modules = null;
        boolean complete = false;
        String sessionId = null;
        String locale = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: modules = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR); break;
                case 2: complete = SafeParcelReader.readBoolean(parcel, header); break;
                case 3: sessionId = SafeParcelReader.createString(parcel, header); break;
                case 4: locale = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModuleInstallInfo(modules, complete, sessionId, locale);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 12) {
            throw new IllegalStateException("no parcelable of kind " + kind);
        }
        return new ModuleInstallInfo[size];
    }
}
