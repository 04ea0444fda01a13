/*
 * Rebuilds the encoded path-and-query part of an OkHttp URL, such as a request target, without its
 * scheme or host.
 */
package app.flow;

import okhttp3.HttpUrl;

public abstract class UrlUtils {
    public static String pathAndQuery(HttpUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        // For "/a/b?x=1" this returns "/a/b?x=1", and with no query it returns "/a/b".
        return query != null ? path + "?" + query : path;
    }
}
