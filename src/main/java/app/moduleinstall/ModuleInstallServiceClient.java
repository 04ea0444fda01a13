/*
 * Configures the base service client for the module-install service. It names the interface
 * descriptor and the start action used to reach the service, sets a minimum service version, lists
 * the supported features and reports itself as enabled. When a binder arrives,
 * createServiceInterface turns it into the proxy that the rest of the client calls through.
 */
package app.moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import binder.ClientFeatures;
import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;
import features.Feature;
import service.ClientSettings;
import service.ServiceClientBase;

public final class ModuleInstallServiceClient extends ServiceClientBase {
    public ModuleInstallServiceClient(Context context, Looper looper, int clientId, ClientSettings settings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, clientId, settings, callbacks, failedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        ModuleInstallServiceProxy proxy = null;
        // A null binder yields a null interface rather than an exception.
        if (binder == null) {
            return proxy;
        }

        IInterface local = binder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        // A same-process object from queryLocalInterface is reused only if it already is a proxy;
        // in every other case the binder is wrapped in a new proxy with the same descriptor.
        if ((local instanceof ModuleInstallServiceProxy)) {
            proxy = ((ModuleInstallServiceProxy) local);
        } else {
            proxy = new ModuleInstallServiceProxy(binder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 0);
        }

        return proxy;
    }

    @Override
    public final Feature[] getFeatures() {
        return ClientFeatures.FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
