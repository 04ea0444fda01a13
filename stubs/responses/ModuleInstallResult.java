package responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for Play services' ModuleInstallResponse (renamed in the first commit): the install
 * session and whether it is finished (so its listener can go). SafeParcel fields 1 and 2.
 */
public final class ModuleInstallResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ModuleInstallResult> CREATOR = new Parcelable.Creator<ModuleInstallResult>() {
        @Override
        public ModuleInstallResult createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int sessionId = 0;
            boolean finished = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: sessionId = SafeParcelReader.readInt(parcel, header); break;
                    case 2: finished = SafeParcelReader.readBoolean(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ModuleInstallResult(sessionId, finished);
        }

        @Override
        public ModuleInstallResult[] newArray(int size) {
            return new ModuleInstallResult[size];
        }
    };

    public final int sessionId;
    public final boolean finished;

    public ModuleInstallResult(int sessionId, boolean finished) {
        this.sessionId = sessionId;
        this.finished = finished;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, sessionId);
        SafeParcelWriter.writeBoolean(parcel, 2, finished);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
