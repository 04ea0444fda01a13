package execution;

import java.util.concurrent.Executor;

/**
 * Stand-in for the SDK's holder of an Executor that app.flow.DynamicProvider provides (renamed in
 * the first commit).
 */
public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
