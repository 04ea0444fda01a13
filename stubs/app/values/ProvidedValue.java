package app.values;

/**
 * Stand-in for the object an SDK provider in app.common.ServiceProvider hands out (renamed in the
 * first commit; nothing reads it).
 */
public final class ProvidedValue {
    public final int kind;

    public ProvidedValue(int kind) {
        this.kind = kind;
    }
}
