package common;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import coroutine.context.ContextFolder;

/**
 * Stand-in for the Kotlin runtime's default CoroutineContext.plus (renamed in the first commit), as
 * coroutine.context.CombinedContext calls it: the elements of {@code context} are added to
 * {@code left}, replacing those with the same key, with the interceptor kept last.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static CoroutineContext plus(CoroutineContext left, CoroutineContext context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return left;
        }
        return context.fold(left, (kotlin.jvm.functions.Function2) ContextFolder.Companion.getPLUS_FOLDER());
    }
}
