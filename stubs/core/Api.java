package core;

import clients.ClientFactory;

/**
 * Stand-in for Play services' Api (renamed in the first commit): its name, client builder and
 * client key.
 */
public final class Api {
    public final String name;
    public final ClientFactory clientFactory;
    public final Object clientKey;

    public Api(String name, ClientFactory clientFactory, Object clientKey) {
        this.name = name;
        this.clientFactory = clientFactory;
        this.clientKey = clientKey;
    }
}
