package oaid.identity;

import android.os.IBinder;

/**
 * Stand-in for the HeyTap OpenID AIDL proxy as oaid.identity.OpenIdConnector names it in each mode: the
 * remote binder it calls.
 */
public class OpenIdProxy implements OpenIdInterface {
    public final IBinder remote;

    public OpenIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
