package coroutines;

import kotlinx.coroutines.CompletedExceptionally;

/**
 * kotlinx.coroutines' CompletedExceptionally under the name app.util.CryptoUtils gives it (renamed
 * in the first commit).
 */
public class ClickRule extends CompletedExceptionally {
    public ClickRule(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
