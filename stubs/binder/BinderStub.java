package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for Play services' AIDL stub base (renamed in the first commit): a Binder for one
 * interface descriptor that checks the caller's interface token and hands each call to
 * onTransact(code, data, reply).
 */
public abstract class BinderStub extends Binder implements IInterface {
    public final String descriptor;

    protected BinderStub(String descriptor, int unused) {
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    /** Handles one call; false when the code is not one of this interface's. */
    public abstract boolean onTransact(int code, Parcel data, Parcel reply);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        return onTransact(code, data, reply);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
