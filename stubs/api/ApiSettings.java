package api;

/**
 * Stand-in for Play services' GoogleApi.Settings as the first commit's ModuleInstall code names it;
 * only passed through.
 */
public class ApiSettings {
}
