/*
 * Decodes incoming Binder transactions for the install-callbacks interface and routes them to
 * ModuleInstallCallbacks. Each recognised code reads its parcelables in a fixed order and checks
 * that the parcel is fully consumed before acting. Code 2 forwards status and result to
 * onInstallResult, which subclasses implement, while codes 1, 3 and 4 throw. Any other code is
 * reported as not handled.
 */
package app.moduleinstall;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import binder.BinderStub;
import binder.ParcelUtils;
import responses.ModuleInstallEvent;
import responses.ModuleInstallProgress;
import responses.ModuleInstallResult;

public abstract class ModuleInstallCallbacksStub extends BinderStub implements ModuleInstallCallbacks {
    public ModuleInstallCallbacksStub() {
        // Registers under this interface descriptor, so the remote caller must write the same
        // string for transactions to match.
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 0);
    }

    // Only install results (code 2) are delivered; the other callbacks are unsupported
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        boolean handled = true;
        switch (code) {
            case 1: {
                Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                ModuleInstallEvent event = (ModuleInstallEvent) ParcelUtils.readParcelable(data, ModuleInstallEvent.CREATOR);
                ParcelUtils.checkEndOfParcel(data);
                throw new UnsupportedOperationException();
            }
            case 2: {
                // Fields are read in the order the sender wrote them, status first; swapping the
                // reads would mis-parse the parcel.
                Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                ModuleInstallResult result = (ModuleInstallResult) ParcelUtils.readParcelable(data, ModuleInstallResult.CREATOR);
                ParcelUtils.checkEndOfParcel(data);
                this.onInstallResult(status, result);
                break;
            }
            default: {
                if (code != 3) {
                    if (code != 4) {
                        // Unknown codes return false so the caller can treat the transaction as
                        // unhandled.
                        handled = false;
                    } else {
                        Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                        ParcelUtils.checkEndOfParcel(data);
                        throw new UnsupportedOperationException();
                    }
                } else {
                    Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                    ModuleInstallProgress progress = (ModuleInstallProgress) ParcelUtils.readParcelable(data, ModuleInstallProgress.CREATOR);
                    ParcelUtils.checkEndOfParcel(data);
                    throw new UnsupportedOperationException();
                }
                break;
            }
        }

        return handled;
    }
}
