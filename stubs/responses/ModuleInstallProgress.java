package responses;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for Play services' ModuleInstallIntentResponse (renamed in the first commit): the
 * intent that starts the install. SafeParcel field 1.
 */
public final class ModuleInstallProgress extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ModuleInstallProgress> CREATOR = new Parcelable.Creator<ModuleInstallProgress>() {
        @Override
        public ModuleInstallProgress createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            PendingIntent intent = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    intent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ModuleInstallProgress(intent);
        }

        @Override
        public ModuleInstallProgress[] newArray(int size) {
            return new ModuleInstallProgress[size];
        }
    };

    public final PendingIntent intent;

    public ModuleInstallProgress(PendingIntent intent) {
        this.intent = intent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, intent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
