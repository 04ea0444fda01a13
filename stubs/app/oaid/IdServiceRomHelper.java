package app.oaid;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the OAID SDK's Huawei (kind 1) and Samsung (kind 2) id providers, which the SDK
 * merged into one class: each asks its ROM's id service for the OAID.
 */
public final class IdServiceRomHelper implements app.rom.RomHelper {
    public final int kind;

    public IdServiceRomHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public String getOaid(Context context) {
        Intent intent = new Intent();
        if (kind == 1) {
            intent.setAction("com.uodis.opendevice.OPENIDS_SERVICE");
            intent.setPackage("com.huawei.hwid");
            return IdServiceClient.query(context, intent, "com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
        }
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        return IdServiceClient.query(context, intent, "com.samsung.android.deviceidservice.IDeviceIdService");
    }
}
