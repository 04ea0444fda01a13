/*
 * Holds an OkHttpClient built with default settings, beside a static instance slot that starts
 * null.
 */
package app.store;

import okhttp3.OkHttpClient;

public final class ApiClientHolder {
    public static ApiClientHolder instance;
    public final OkHttpClient client = new OkHttpClient();
}
