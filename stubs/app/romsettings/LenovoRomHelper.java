package app.romsettings;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the OAID SDK's Lenovo/ZUI id provider (renamed in the first commit): asks the ZUI
 * id service for the OAID. The flags are the SDK's state, which app.log2.ParcelHelper resets.
 */
public final class LenovoRomHelper implements app.rom.RomHelper {
    public boolean enabled;
    public boolean checked;

    @Override
    public String getOaid(Context context) {
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        return app.oaid.IdServiceClient.query(context, intent, "com.zui.deviceidservice.IDeviceidInterface");
    }
}
