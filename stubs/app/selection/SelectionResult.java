package app.selection;

/**
 * Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult as
 * app.common.ServiceProvider names it: the versions found and the choice (-1 local, 1 remote, 0
 * none).
 */
public final class SelectionResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
