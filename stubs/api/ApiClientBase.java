package api;

import android.content.Context;

import core.Api;

/**
 * Stand-in for Play services' GoogleApi (renamed in the first commit): an API client's context,
 * API, options and settings.
 */
public class ApiClientBase {
    public final Context context;
    public final Api api;
    public final ApiOptions options;
    public final ApiSettings settings;

    public ApiClientBase(Context context, Api api, ApiOptions options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
