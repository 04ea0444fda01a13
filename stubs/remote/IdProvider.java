package remote;

import client.ClickAction;

/**
 * Stand-in for Play services' RemoteCall as oaid.identity.OpenIdConnector names it: makes one call
 * on a client.
 */
public interface IdProvider {
    void sendRequest(ClickAction client, Object callback);
}
