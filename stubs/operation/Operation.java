package operation;

/**
 * Stand-in for Firebase transport's SynchronizationGuard.CriticalSection (renamed in the first
 * commit).
 */
public interface Operation {
    Object execute();
}
