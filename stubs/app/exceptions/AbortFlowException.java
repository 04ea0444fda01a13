package app.exceptions;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for kotlinx.coroutines' AbortFlowException (internal to kotlinx), which
 * app.flow.FlowEmitUtils throws to stop a flow after the value it wanted: a cancellation that
 * names the collector that aborted.
 */
public final class AbortFlowException extends CancellationException {
    public final Object owner;

    public AbortFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
