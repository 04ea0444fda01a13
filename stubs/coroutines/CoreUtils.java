package coroutines;

import kotlinx.coroutines.JobSupportKt;

/**
 * Stand-in for the kotlinx.coroutines and Guava helpers that the first commit merged under this
 * name, with the members app.util.CryptoUtils calls.
 */
public final class CoreUtils {
    /** The state of a job that waits for its children (kotlinx's COMPLETING_WAITING_CHILDREN). */
    public static final Object UNDEFINED = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private CoreUtils() {
    }

    /** A job state without kotlinx's boxing of incomplete states (kotlinx's unboxState). */
    public static Object unbox(Object state) {
        return JobSupportKt.unboxState(state);
    }

    /** Guava's lenientFormat: each "%s" takes the next argument. */
    public static String format(String template, Object... args) {
        return app.log2.ParcelHelper.formatTemplate(template, args);
    }
}
