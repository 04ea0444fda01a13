package options;

/** Stand-in for Glide's Options as app.flow.DynamicProvider names it; nothing reads it. */
public final class LoadOptions {
}
