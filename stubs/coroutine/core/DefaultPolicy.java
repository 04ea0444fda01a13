package coroutine.core;

/**
 * Stand-in for the SDK object that app.log2.ParcelHelper.createEmptyPolicy builds around a
 * nullable value (renamed in the first commit; nothing reads it back).
 */
public final class DefaultPolicy {
    public final Object value;

    public DefaultPolicy(Object value) {
        this.value = value;
    }
}
