package oaid.identity;

import android.os.IInterface;

/**
 * Stand-in for the HeyTap OpenID AIDL interface (IOpenID) as oaid.identity.OpenIdConnector's mode 0
 * names it.
 */
public interface OpenIdInterface extends IInterface {
}
