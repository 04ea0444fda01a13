package app.flow;

import java.lang.reflect.Method;

/**
 * Stand-in for the Meizu OpenID SDK's reflection cache (renamed in the first commit):
 * ActivityThread.currentApplication, looked up once by app.flow.DynamicProvider.
 */
public final class ReflectionCache {
    public static Method currentApplication;

    private ReflectionCache() {
    }
}
