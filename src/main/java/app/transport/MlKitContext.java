package app.transport;

import android.content.Context;

import app.log2.Checks;
import components.ComponentRegistry;

public final class MlKitContext {
    public static MlKitContext instance;
    public static final Object LOCK = new Object();
    public ComponentRegistry registry;

    /**
     * Fails through checkState if no instance has been set.
     */
    public static MlKitContext getInstance() {
        Object object = LOCK;
        synchronized (object) {
            boolean bl = instance != null;
            Checks.checkState("MlKitContext has not been initialized", bl);
            MlKitContext mlKitContext = instance;
            Checks.checkNotNull(mlKitContext);
            MlKitContext mlKitContext2 = mlKitContext;
            return mlKitContext2;
        }
    }

    /**
     * Fails once this context is no longer the current instance, so a replaced context cannot hand
     * out services.
     */
    public final Object getService(Class serviceClass) {
        boolean bl = instance == this;
        Checks.checkState("MlKitContext has been deleted", bl);
        Checks.checkNotNull((Object)this.registry);
        return this.registry.getService(serviceClass);
    }

    /**
     * The application context comes from the component registry.
     */
    public final Context getApplicationContext() {
        Object object = this.getService(Context.class);
        return (Context)object;
    }
}
