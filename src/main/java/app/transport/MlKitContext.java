/*
 * Process-wide holder of a component registry from which services are looked up by class.
 * getInstance throws IllegalStateException while the static instance is unset. getService refuses
 * once this object is no longer the current instance.
 */
package app.transport;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

import components.ComponentRegistry;

public final class MlKitContext {
    public static MlKitContext instance;
    public static final Object LOCK = new Object();
    public ComponentRegistry registry;

    public static MlKitContext getInstance() {
        synchronized (LOCK) {
            Preconditions.checkState(instance != null, "MlKitContext has not been initialized");
            MlKitContext mlKitContext = instance;
            Preconditions.checkNotNull(mlKitContext);
            return mlKitContext;
        }
    }

    public final Object getService(Class serviceClass) {
        Preconditions.checkState(instance == this, "MlKitContext has been deleted");
        Preconditions.checkNotNull(this.registry);
        return this.registry.getService(serviceClass);
    }

    public final Context getApplicationContext() {
        // The application Context is itself a registry service, looked up with Context.class as
        // the key.
        return (Context) this.getService(Context.class);
    }
}
