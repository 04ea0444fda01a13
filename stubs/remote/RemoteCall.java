package remote;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in for Play services' RemoteCall, as oaid.identity.OpenIdConnector implements it: makes one
 * call on a client. Play services' own marks both arguments non-null; this one takes a null
 * callback as the connector always did.
 */
public interface RemoteCall {
    void accept(Api.AnyClient client, Object callback);
}
