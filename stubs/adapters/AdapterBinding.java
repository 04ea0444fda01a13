package adapters;

/**
 * Stand-in for an SDK object bound to the adapter that creates it (renamed in the first commit;
 * nothing reads it).
 */
public final class AdapterBinding {
    public final Object adapter;

    public AdapterBinding(Object adapter) {
        this.adapter = adapter;
    }
}
