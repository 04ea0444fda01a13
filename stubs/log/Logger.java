package log;

/**
 * Stand-in for the logger of Firebase transport's event store (renamed in the first commit); only
 * named.
 */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
