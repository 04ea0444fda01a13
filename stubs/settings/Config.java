package settings;

/**
 * Stand-in for an injection Provider as app.transport.SettingsHolder names it (renamed in the first
 * commit): gives a value.
 */
public interface Config {
    Object get();
}
