package openid;

import android.os.IInterface;

/**
 * Stand-in for the HeyTap OpenID AIDL interface (IOpenID) as oaid.identity.OpenIdConnector's other
 * modes name it.
 */
public interface OpenIdInterface extends IInterface {
}
