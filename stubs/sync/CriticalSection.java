package sync;

/**
 * The CriticalSection stand-in (operation.Operation) under the name app.util.MultiSourceAdapter
 * uses.
 */
public interface CriticalSection extends operation.Operation {
}
