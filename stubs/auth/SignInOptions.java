package auth;

/**
 * Stand-in for Play services' SignInOptions, whose default Play services keeps under an obfuscated
 * name: oaid.identity.OpenIdConnector uses the default options.
 */
public final class SignInOptions {
    public static final SignInOptions DEFAULT = new SignInOptions();

    private SignInOptions() {
    }
}
