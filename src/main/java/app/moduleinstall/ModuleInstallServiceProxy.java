/*
 * Thin Binder proxy for the module-install service that passes its binder, descriptor and code to
 * BinderProxy.
 */
package app.moduleinstall;

import android.os.IBinder;

import binder.BinderProxy;

public final class ModuleInstallServiceProxy extends BinderProxy {
    public ModuleInstallServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
