package clients;

/**
 * Stand-in for Play services' Api.AbstractClientBuilder (renamed and merged in the first commit,
 * selected by kind); only built.
 */
public final class ClientFactory {
    public final int kind;

    public ClientFactory(int kind) {
        this.kind = kind;
    }
}
