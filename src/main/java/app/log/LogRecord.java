/*
 * Formats one log entry as a comma-separated line: a timestamp taken when toString runs, in
 * yyyyMMddHHmmssSSS form, then tag, message, level, module and the three extra fields.
 */
package app.log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import android.text.TextUtils;

public final class LogRecord {
    public String message;
    public String level;
    public String module;
    public String extra3;
    public String extra2;
    public String extra1;
    public String tag;

    // The extra fields are cut to 20 characters.
    @Override
    public final String toString() {
        String extra3Value;
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(dateFormat.format(Calendar.getInstance().getTime()));
        stringBuffer.append("," + this.tag);
        stringBuffer.append("," + this.message);
        stringBuffer.append("," + this.level);
        stringBuffer.append("," + this.module);
        StringBuilder extra1Part = new StringBuilder(",");
        // Example: a 25-character extra1 keeps its first 20 characters and a 19-character one
        // stays whole; null or empty values are appended unchanged, so a null shows as the text
        // null.
        extra1Part.append(!TextUtils.isEmpty(this.extra1) ? this.extra1.length() < 20 ? this.extra1 : this.extra1.substring(0, 20) : this.extra1);
        stringBuffer.append(extra1Part.toString());
        StringBuilder extra2Part = new StringBuilder(",");
        extra2Part.append(!TextUtils.isEmpty(this.extra2) ? this.extra2.length() < 20 ? this.extra2 : this.extra2.substring(0, 20) : this.extra2);
        stringBuffer.append(extra2Part.toString());
        StringBuilder extra3Part = new StringBuilder(",");
        if (!TextUtils.isEmpty(this.extra3)) {
            extra3Value = this.extra3.length() < 20 ? this.extra3 : this.extra3.substring(0, 20);
        } else {
            extra3Value = this.extra3;
        }
        extra3Part.append(extra3Value);
        stringBuffer.append(extra3Part.toString());
        return stringBuffer.toString();
    }
}
