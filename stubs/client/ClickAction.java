package client;

/**
 * Stand-in for Play services' Api.AnyClient as oaid.identity.OpenIdConnector names it (not the
 * app's ClickAction); only passed through.
 */
public interface ClickAction {
}
