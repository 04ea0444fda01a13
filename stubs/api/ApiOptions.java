package api;

/**
 * Stand-in for Play services' Api.ApiOptions as the first commit's ModuleInstall code names it;
 * only passed through.
 */
public interface ApiOptions {
}
