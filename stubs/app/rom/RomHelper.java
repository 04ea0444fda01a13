package app.rom;

import android.content.Context;

/**
 * Stand-in for the OAID SDK's per-ROM id provider (renamed in the first commit): reads the
 * device's OAID, or gives null when the ROM's id service is not there.
 */
public interface RomHelper {
    String getOaid(Context context);
}
