package oaid.identity;

import android.os.IInterface;

/**
 * Stand-in for the HeyTap OpenID AIDL interface (IOpenID) as oaid.identity.OpenIdConnector names it in each mode.
 */
public interface OpenIdInterface extends IInterface {
}
