package context;

/**
 * Stand-in for Firebase transport's TransportContext (renamed in the first commit): a backend, a
 * priority and extras.
 */
public final class TransportContext {
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    public TransportContext(String backendName, int priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
