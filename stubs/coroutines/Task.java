package coroutines;

import kotlinx.coroutines.CompletedExceptionally;

/**
 * Stand-in for kotlinx.coroutines' DispatchedTask (its members are internal to kotlinx), as
 * app.util.CryptoUtils resumes it: the state it takes, and that state read as a failure or a
 * result.
 */
public abstract class Task {
    public abstract Object takeState();

    /** The cause when the state is a failure, else null. */
    public Throwable getExceptionalResult(Object state) {
        return state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
    }

    /** The state as the result. */
    public Object getSuccessfulResult(Object state) {
        return state;
    }
}
