package app.transport;

import settings.Config;

/**
 * Holds one Config; the reference cannot change after construction.
 */
public final class SettingsHolder {
    public final Config config;

    public SettingsHolder(Config settings) {
        this.config = settings;
    }
}
