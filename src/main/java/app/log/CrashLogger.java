/*
 * Writes crash traces and other text to a single log file, one line per call: a shared header
 * followed by each item after ", ". writeException turns a throwable's stack trace into one item
 * and passes it to appendToLogFile, which does all the file work. Both methods lock on the class,
 * so lines from concurrent callers are written one after another. Nothing is written until
 * logFileName and header have both been set to non-empty values.
 */
package app.log;

import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class CrashLogger {

    public static String logFileName = "";
    public static String header = "";
    public static String logDir = "";

    public static synchronized void writeException(Throwable throwable) {
        String trace = "";
        ArrayList<String> lines = new ArrayList<>();
        // A null throwable still produces a line: the header followed by ", " and an empty trace.
        if (throwable != null) {
            StringWriter stringWriter = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stringWriter));
            trace = stringWriter.toString();
        }
        lines.add(trace);
        appendToLogFile(lines);
    }

    public static synchronized void appendToLogFile(ArrayList<String> lines) {
        // Calls made before logFileName or header are set are dropped, not buffered for later.
        if (!TextUtils.isEmpty(logFileName) && !TextUtils.isEmpty(header)) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(header);
            Iterator it = lines.iterator();
            while (it.hasNext()) {
                stringBuffer.append(", " + ((String) it.next()));
            }
            stringBuffer.append("\n");
            try {
                File file = new File(logDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File logFile = new File(logDir, logFileName);
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }
                // Example: a 51,000-byte file plus a 300-character entry gives 51,300, which is
                // over 51,200, so the file is truncated and then holds only the new entry.
                long length = logFile.length();
                // Appends while the file stays within 50 KB, otherwise starts it over.
                Writer fileWriter = length + ((long) stringBuffer.length()) <= 51200 ? new FileWriter(logFile, true) : new FileWriter(logFile);
                fileWriter.write(stringBuffer.toString());
                fileWriter.flush();
                fileWriter.close();
            } catch (Exception e) {
                // Write failures are ignored.
            }
        }
    }
}
