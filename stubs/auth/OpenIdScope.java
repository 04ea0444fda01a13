package auth;

/**
 * Stand-in for Play services' SignInOptions as oaid.identity.OpenIdConnector names it: the default
 * options.
 */
public final class OpenIdScope {
    public static final OpenIdScope DEFAULT = new OpenIdScope();

    private OpenIdScope() {
    }
}
