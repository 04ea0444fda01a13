/*
 * Carries five memory and object-count figures across processes as a safe parcelable. Each figure
 * is written as a numbered field inside a header that is opened first and closed last.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.log2.ParcelHelper;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class MetricsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MetricsParcel> CREATOR = new app.creator.IndexedCreator(24);
    public final int bytesUsed;
    public final int loadedBytesPerf;
    public final int maxMemory;
    public final int memoryModel;
    public final long objectCount;

    /**
     * objectCount is the third argument here but is written last, as field 5. The ints go out as
     * fields 1 to 4 in the order memoryModel, maxMemory, bytesUsed, loadedBytesPerf.
     */
    public MetricsParcel(int memoryModel, int maxMemory, long objectCount, int bytesUsed, int loadedBytesPerf) {
        this.memoryModel = memoryModel;
        this.maxMemory = maxMemory;
        this.bytesUsed = bytesUsed;
        this.loadedBytesPerf = loadedBytesPerf;
        this.objectCount = objectCount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelHelper.writeHeader(parcel, 20293);
        ParcelHelper.writeShortHeader(parcel, 1, 4);
        parcel.writeInt(this.memoryModel);
        ParcelHelper.writeShortHeader(parcel, 2, 4);
        parcel.writeInt(this.maxMemory);
        ParcelHelper.writeShortHeader(parcel, 3, 4);
        parcel.writeInt(this.bytesUsed);
        ParcelHelper.writeShortHeader(parcel, 4, 4);
        parcel.writeInt(this.loadedBytesPerf);
        // The long field declares 8 bytes, where each int field declares 4.
        ParcelHelper.writeShortHeader(parcel, 5, 8);
        parcel.writeLong(this.objectCount);
        ParcelHelper.finishHeader(parcel, header);
    }
}
