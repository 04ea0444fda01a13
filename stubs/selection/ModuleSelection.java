package selection;

/**
 * Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult as
 * app.flow.DynamicProvider names it: the versions found and the choice (-1 local, 1 remote, 0
 * none).
 */
public final class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int choice;
}
