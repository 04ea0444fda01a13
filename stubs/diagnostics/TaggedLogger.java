package diagnostics;

/**
 * Stand-in for Play services' GmsLogger (renamed in the first commit): a log tag and a message
 * prefix.
 */
public final class TaggedLogger {
    public final String tag;
    public final String prefix;
    public final int kind;

    public TaggedLogger(String tag, String prefix, int kind) {
        this.tag = tag;
        this.prefix = prefix == null || prefix.isEmpty() ? null : prefix;
        this.kind = kind;
    }
}
