package components;

import java.util.Map;

/**
 * Stand-in for Firebase's ComponentRuntime as app.transport.MlKitContext names it (renamed in the
 * first commit): services by class.
 */
public final class ComponentRegistry {
    private final Map<Class<?>, Object> services;

    public ComponentRegistry(Map<Class<?>, Object> services) {
        this.services = services;
    }

    /** The service registered for the class, or null. */
    public Object getService(Class serviceClass) {
        return services.get(serviceClass);
    }
}
