package responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for Play services' ModuleAvailabilityResponse (renamed in the first commit): whether
 * the modules are available, and their availability status. SafeParcel fields 1 and 2.
 */
public final class ModuleInstallEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ModuleInstallEvent> CREATOR = new Parcelable.Creator<ModuleInstallEvent>() {
        @Override
        public ModuleInstallEvent createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            boolean available = false;
            int status = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: available = SafeParcelReader.readBoolean(parcel, header); break;
                    case 2: status = SafeParcelReader.readInt(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ModuleInstallEvent(available, status);
        }

        @Override
        public ModuleInstallEvent[] newArray(int size) {
            return new ModuleInstallEvent[size];
        }
    };

    public final boolean available;
    public final int status;

    public ModuleInstallEvent(boolean available, int status) {
        this.available = available;
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, available);
        SafeParcelWriter.writeInt(parcel, 2, status);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
