/*
 * Rebuilds a MetricsParcel from a SafeParcel-encoded parcel. It reads fields 1 to 5 until the
 * header's end and skips any other field. Every kind but 24 throws.
 */
package app.creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.common.MetricsParcel;

/**
 * Stand-in for the Parcelable.Creator that the SDK merged for several SafeParcelables, selected by
 * kind (renamed in the first commit). Kind 24 reads app.common.MetricsParcel as its writeToParcel
 * writes it (SafeParcel fields 1 to 5).
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 24) {
            throw new IllegalStateException("no parcelable of kind " + kind);
        }
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int memoryModel = 0;
        int maxMemory = 0;
        int bytesUsed = 0;
        int loadedBytesPerf = 0;
        long objectCount = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: memoryModel = SafeParcelReader.readInt(parcel, header); break;
                case 2: maxMemory = SafeParcelReader.readInt(parcel, header); break;
                case 3: bytesUsed = SafeParcelReader.readInt(parcel, header); break;
                case 4: loadedBytesPerf = SafeParcelReader.readInt(parcel, header); break;
                case 5: objectCount = SafeParcelReader.readLong(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MetricsParcel(memoryModel, maxMemory, objectCount, bytesUsed, loadedBytesPerf);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 24) {
            throw new IllegalStateException("no parcelable of kind " + kind);
        }
        return new MetricsParcel[size];
    }
}
