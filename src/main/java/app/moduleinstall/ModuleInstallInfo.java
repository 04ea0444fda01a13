/*
 * Immutable parcelable record holding a non-null module list, a completion flag and two optional
 * strings. Value equality and hashing cover all four fields. writeToParcel serialises them as
 * numbered fields 1 to 4 inside one header block, and reading is left to the shared creator.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.gms.common.internal.Preconditions;
import common.ObjectUtils;
import app.log2.ParcelHelper;
import parcel.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ModuleInstallInfo extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<ModuleInstallInfo> CREATOR;
    public final boolean complete;
    public final String locale;
    public final List modules;
    public final String sessionId;

    static {
        CREATOR = new ParcelCreator(12);
    }

    public ModuleInstallInfo(ArrayList modules, boolean complete, String sessionId, String locale) {
        // Rejects a null list up front; sessionId and locale are not checked and may be null.
        Preconditions.checkNotNull(modules);
        this.modules = modules;
        this.complete = complete;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == null) {
            result = false;
        } else {
            if (!(obj instanceof ModuleInstallInfo)) {
                result = false;
            } else {
                ModuleInstallInfo d = (ModuleInstallInfo) obj;
                result = this.complete == d.complete
                        && ObjectUtils.equal(this.modules, d.modules)
                        && ObjectUtils.equal(this.sessionId, d.sessionId)
                        && ObjectUtils.equal(this.locale, d.locale);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects get equal hash codes.
        Object[] objArr = new Object[]{Boolean.valueOf(this.complete), this.modules, this.sessionId, this.locale};
        return Arrays.hashCode(objArr);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelHelper.writeHeader(parcel, 20293);
        ParcelHelper.writeParcelableList(parcel, 1, this.modules);
        // Field 2 is written with a short header announcing a 4-byte payload, matching the single
        // int that follows; true is written as 1 and false as 0.
        ParcelHelper.writeShortHeader(parcel, 2, 4);
        parcel.writeInt(this.complete ? 1 : 0);
        ParcelHelper.writeString(parcel, 3, this.sessionId);
        ParcelHelper.writeString(parcel, 4, this.locale);
        // Closes the block opened at the position writeHeader returned, so every field must be
        // written between the two calls.
        ParcelHelper.finishHeader(parcel, header);
    }
}
