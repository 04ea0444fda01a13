package binder;

import features.Feature;

/**
 * Stand-in for the table of API features the ModuleInstall client asks of Play services (renamed in
 * the first commit). The table itself is not known here, so it asks for none.
 */
public final class ClientFeatures {
    public static final Feature[] FEATURES = new Feature[0];

    private ClientFeatures() {
    }
}
