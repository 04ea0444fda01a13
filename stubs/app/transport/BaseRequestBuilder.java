package app.transport;

/**
 * Stand-in for the SDK base class of app.transport.RequestBuilder (renamed in the first commit): it
 * keeps the object it is built with.
 */
public abstract class BaseRequestBuilder {
    public final com.bumptech.glide.m_2 context;

    protected BaseRequestBuilder(com.bumptech.glide.m_2 context) {
        this.context = context;
    }
}
