package scheduling;

import context.TransportContext;

/**
 * Stand-in for Firebase transport's WorkScheduler as app.transport.TransportBackendAdapter names
 * it: schedule an upload for a context.
 */
public interface WorkScheduler {
    void schedule(TransportContext context, int attemptNumber, boolean force);
}
