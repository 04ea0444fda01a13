package app.identifier;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Stand-in for the Xiaomi OAID helper's reflection holder (renamed in the first commit): the ROM's
 * id provider class, an instance of it and its getOAID(Context) method, each null when the ROM
 * has no such class.
 */
public final class IdentifierReflection {
    public static Object providerClass;
    public static Object instance;
    public static Method oaidMethod;

    static {
        try {
            Class<?> cls = Class.forName("com.android.id.impl.IdProviderImpl");
            providerClass = cls;
            instance = cls.newInstance();
            oaidMethod = cls.getMethod("getOAID", Context.class);
        } catch (Exception e) {
            // not a Xiaomi ROM: the fields stay null
        }
    }

    private IdentifierReflection() {
    }
}
