package app.executor;

/** Stand-in for Glide's GlideExecutor.UncaughtThrowableStrategy (renamed in the first commit). */
public interface ThrowableStrategy {
    void logUncaught(Throwable throwable);
}
