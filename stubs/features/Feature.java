package features;

/**
 * Stand-in for Play services' Feature as the first commit's ModuleInstall code names it: a named,
 * versioned API feature.
 */
public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
