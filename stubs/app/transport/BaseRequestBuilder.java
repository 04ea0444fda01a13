package app.transport;

/**
 * Stand-in for the SDK base class of app.transport.RequestBuilder (renamed in the first commit): it
 * keeps the object it is built with.
 */
public abstract class BaseRequestBuilder {
    public final com.bumptech.glide.RequestBuilderContext context;

    protected BaseRequestBuilder(com.bumptech.glide.RequestBuilderContext context) {
        this.context = context;
    }
}
