package backend;

import java.net.URL;

/**
 * Stand-in for the CCT backend's HttpResponse (renamed in the first commit): the status, a redirect
 * and the wait the server asks for.
 */
public final class BackendResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public BackendResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
