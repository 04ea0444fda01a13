package app.transport;

import com.google.firebase.inject.Provider;

/**
 * Holds one Provider; the reference cannot change after construction.
 */
public final class SettingsHolder {
    public final Provider config;

    public SettingsHolder(Provider settings) {
        this.config = settings;
    }
}
