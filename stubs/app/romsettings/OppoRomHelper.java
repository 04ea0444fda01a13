package app.romsettings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Stand-in for the OAID SDK's OPPO (HeyTap OpenID) id provider (renamed in the first commit): asks
 * the HeyTap OpenID service for the "OUID" of this package, signed by its signature's SHA-1. The
 * flag is the SDK's state, which app.log2.ParcelHelper resets.
 */
public final class OppoRomHelper implements app.rom.RomHelper {
    public boolean enabled;

    @Override
    public String getOaid(Context context) {
        String packageName = context.getPackageName();
        String signatureSha1 = null;
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null && signatures.length > 0) {
                StringBuilder hex = new StringBuilder();
                for (byte b : MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray())) {
                    hex.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                }
                signatureSha1 = hex.toString();
            }
        } catch (Exception e) {
            signatureSha1 = null;
        }
        Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE");
        intent.setClassName("com.heytap.openid", "com.heytap.openid.IdentifyService");
        return app.oaid.IdServiceClient.query(context, intent, "com.heytap.openid.IOpenID", packageName, signatureSha1, "OUID");
    }
}
