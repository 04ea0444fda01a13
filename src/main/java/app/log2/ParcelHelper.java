/*
 * Gathers three unrelated groups of static helpers: choosing a device-specific helper object from
 * the phone's brand and system properties, writing fields into a Parcel in a tagged,
 * length-prefixed layout, and lenient string formatting. The field writers share one layout.
 * writeHeader emits the field id with its upper 16 bits set, plus a zero length word, and returns
 * where the payload starts. The payload follows, and finishHeader must then be called with that
 * start to back-fill the length. A null value is skipped entirely, so no header is written for it.
 */
package app.log2;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.oaid.IdServiceRomHelper;

import coroutine.core.DefaultPolicy;

import app.flow.DynamicProvider;

import app.common.ServiceProvider;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ParcelHelper {
    public static DefaultPolicy createEmptyPolicy() {
        return new DefaultPolicy(null);
    }

    /**
     * Brand names are compared case-insensitively in a fixed order, and an empty or unmatched
     * brand returns null.
     */
    public static app.rom.RomHelper detectRomHelper() {
        String it = Build.BRAND;
        if (TextUtils.isEmpty(it)) {
            return null;
        }
        // 华为
        if (it.equalsIgnoreCase("huawei") || it.equalsIgnoreCase("honor") || it.equalsIgnoreCase("华为")) {
            return new IdServiceRomHelper(1);
        }
        // 小米
        if (it.equalsIgnoreCase("xiaomi") || it.equalsIgnoreCase("redmi") || it.equalsIgnoreCase("meitu") || it.equalsIgnoreCase("小米") || it.equalsIgnoreCase("blackshark")) {
            return new ServiceProvider(2);
        }
        // vivo
        if (it.equalsIgnoreCase("vivo")) {
            return new DynamicProvider(2);
        }
        // Oppo
        if (it.equalsIgnoreCase("oppo") || it.equalsIgnoreCase("oneplus") || it.equalsIgnoreCase("realme")) {
            app.romsettings.OppoRomHelper oppo=new app.romsettings.OppoRomHelper();
            oppo.enabled=false;
            return oppo;
        }
        // 联想
        if (it.equalsIgnoreCase("lenovo") || it.equalsIgnoreCase("zuk")) {
            app.romsettings.LenovoRomHelper lenovo = new app.romsettings.LenovoRomHelper();
            lenovo.enabled=false;
            lenovo.checked=false;
            return lenovo;
        }
        // 中兴
        if (it.equalsIgnoreCase("nubia")) {
            return new ServiceProvider(1);
        }
        if (it.equalsIgnoreCase("samsung")) {
            return new IdServiceRomHelper(2);
        }
        // 其他品牌上的 EMUI / HarmonyOS 也按华为处理
        String emuiVer = getSystemProperty("ro.build.version.emui");
        String magicUIVer = getSystemProperty("hw_sc.build.platform.version");
        if (!TextUtils.isEmpty(emuiVer) || !TextUtils.isEmpty(magicUIVer)) {
            return new IdServiceRomHelper(1);
        }
        // 魅族
        if (it.equalsIgnoreCase("meizu") || it.equalsIgnoreCase("mblu")) {
            return new DynamicProvider(1);
        }
        return null;
    }

    /**
     * Reads a hidden system property by reflection on android.os.SystemProperties.get. Any
     * Throwable, including a missing class or method, yields an empty string, which the caller
     * treats the same as unset.
     */
    public static String getSystemProperty(String str) {
        try {
            return (String) Class.forName("android.os.SystemProperties").getDeclaredMethod("get", new Class[]{String.class}).invoke(null, new Object[]{str});
        } catch (Throwable unused) {
            return "";
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            id = writeHeader(parcel, id);
            value.writeToParcel(parcel, flags);
            finishHeader(parcel, id);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            id = writeHeader(parcel, id);
            parcel.writeString(value);
            finishHeader(parcel, id);
        }
    }

    /**
     * Writes the element count, then for each element either 0 for null, or a length word followed
     * by the element's bytes.
     */
    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values != null) {
            id = writeHeader(parcel, id);
            int i = values.length;
            parcel.writeInt(i);
            int j;
            for (j = 0; j < i; j++) {
                Parcelable item = values[j];
                if (item == null) {
                    parcel.writeInt(0);
                } else {
                    // A placeholder int goes at sizePosition and the element is written after it.
                    // The cursor then returns to overwrite the placeholder with the element's byte
                    // length and moves back to the end. Example: an element of 24 bytes leaves 24
                    // at sizePosition.
                    int sizePosition = parcel.dataPosition();
                    parcel.writeInt(1);
                    int startPosition = parcel.dataPosition();
                    item.writeToParcel(parcel, flags);
                    int endPosition = parcel.dataPosition();
                    parcel.setDataPosition(sizePosition);
                    parcel.writeInt(endPosition - startPosition);
                    parcel.setDataPosition(endPosition);
                }
            }
            finishHeader(parcel, id);
        }
    }

    /**
     * Uses the same layout as writeParcelableArray but takes no flags, so every element is written
     * with flags 0. Each entry must be a Parcelable, or the cast throws.
     */
    public static void writeParcelableList(Parcel parcel, int id, List values) {
        if (values != null) {
            id = writeHeader(parcel, id);
            int i = values.size();
            parcel.writeInt(i);
            int j;
            for (j = 0; j < i; j++) {
                Parcelable item = (Parcelable) values.get(j);
                if (item == null) {
                    parcel.writeInt(0);
                } else {
                    int sizePosition = parcel.dataPosition();
                    parcel.writeInt(1);
                    int startPosition = parcel.dataPosition();
                    item.writeToParcel(parcel, 0);
                    int endPosition = parcel.dataPosition();
                    parcel.setDataPosition(sizePosition);
                    parcel.writeInt(endPosition - startPosition);
                    parcel.setDataPosition(endPosition);
                }
            }
            finishHeader(parcel, id);
        }
    }

    // Writes the field header with a length placeholder and returns where the payload starts.
    public static int writeHeader(Parcel parcel, int id) {
        // Unlike writeShortHeader, which packs a value into the upper 16 bits, this sets them all
        // and keeps the length in the next int. Example: id 3 at position 0 writes 0xFFFF0003 and
        // a zero, and returns 8.
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Replaces each "%s" with the next argument; arguments left over are appended in brackets.
    public static String formatTemplate(String template, Object... args) {
        int i = 0;
        int j;
        while (true) {
            j = args.length;
            if (i >= j) {
                break;
            }
            Object object = args[i];

            // Each argument is first turned into a string in place, overwriting the args array. A
            // null becomes "null", and a toString that throws an Exception is logged as a warning
            // and replaced by a marker naming the class, identity hash and exception type.
            if (object == null) {
                object = "null";
            } else {
                try {
                    object=object.toString();
                } catch (Exception exception) {
                    String identityHashCode=object.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(object));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + identityHashCode, exception);
                    object="<" + identityHashCode + " threw " + exception.getClass().getName() + ">";
                }
            }
            args[i]=object;
            i++;
        }

        // The capacity allows 16 characters per argument on top of the template length.
        StringBuilder stringBuilder = new StringBuilder(template.length() + j * 16);
        i = 0;
        int argIndex = 0;
        int placeholderIndex;
        for (;; i = placeholderIndex + 2) {
            int k = args.length;
            // Example: template "a %s b" with args 1 and 2 gives "a 1 b [2]". With no args the
            // template comes back unchanged, and a %s beyond the last argument stays as literal
            // text.
            if (argIndex < k && (placeholderIndex = template.indexOf("%s", i)) != -1) {
                stringBuilder.append(template, i, placeholderIndex);
                stringBuilder.append(args[argIndex]);
                argIndex++;
            } else {
                stringBuilder.append(template, i, template.length());
                if (argIndex < k) {
                    stringBuilder.append(" [");
                    stringBuilder.append(args[argIndex++]);
                    while (argIndex < args.length) {
                        stringBuilder.append(", ");
                        stringBuilder.append(args[argIndex++]);
                    }
                    stringBuilder.append(']');
                }
                return stringBuilder.toString();
            }
        }
    }

    public static void writeShortHeader(Parcel parcel, int id, int value) {
        // Packs the value beside the id in one int with no separate length word, so only the low
        // 16 bits of value survive the shift.
        parcel.writeInt(id | value << 16);
    }

    // Fills in the payload length that writeHeader left open.
    public static void finishHeader(Parcel parcel, int start) {
        // Example: writeHeader returned 8 and the payload ends at 20, so 12 is written at position
        // 4 and the cursor goes back to 20 for the next field.
        int i = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(i - start);
        parcel.setDataPosition(i);
    }
}
