package backend;

import java.net.URL;

/**
 * Stand-in for the CCT backend's HttpRequest (renamed in the first commit): where to send, the API
 * key and the payload.
 */
public final class BackendRequest {
    public final URL url;
    public final String apiKey;
    public final Object payload;

    public BackendRequest(URL url, Object payload, String apiKey) {
        this.url = url;
        this.payload = payload;
        this.apiKey = apiKey;
    }
}
