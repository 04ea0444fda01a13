/*
 * Declares the static Api descriptor named ModuleInstall.API, built once at class load from a
 * client factory and a provider, and a constructor that passes all settings straight to
 * ApiClientBase.
 */
package app.moduleinstall;

import android.content.Context;

import api.ApiClientBase;
import api.ApiOptions;
import api.ApiSettings;
import clients.ClientFactory;
import core.Api;
import app.flow.DynamicProvider;

public final class ModuleInstallClient extends ApiClientBase {
    public static final Api API;

    static {
        DynamicProvider provider = new DynamicProvider();
        ClientFactory factory = new ClientFactory(1);
        API = new Api("ModuleInstall.API", factory, provider);
    }

    public ModuleInstallClient(Context context, Api api, ApiOptions options, ApiSettings settings) {
        super(context, api, options, settings);
    }
}
