package connection;

/**
 * Stand-in for Play services' ConnectionCallbacks as the first commit's ModuleInstall code names
 * it; only passed through.
 */
public interface ConnectionCallbacks {
}
