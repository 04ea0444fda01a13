package journal;

import java.io.IOException;

import okio.BufferedSink;

/**
 * Stand-in for OkHttp's DiskLruCache (its members are private there), as its cleanup runnable in
 * app.log.DispatchRunnable uses it: its state flags, the journal sink, the count of journal
 * records, flushing the sink, and rewriting the journal once it holds 2000 records.
 */
public class JournalWriter {
    public boolean closed;
    public boolean initialized;
    public boolean flushFailed;
    public boolean rotateFailed;
    public int recordCount;
    public BufferedSink sink;

    public JournalWriter(BufferedSink sink) {
        this.sink = sink;
    }

    public void flush() throws IOException {
        sink.flush();
    }

    public boolean needsRotation() {
        return recordCount >= 2000;
    }

    /**
     * Writes the journal out afresh (here: flushes it; the records are counted from 0 again by the
     * caller).
     */
    public void rotate() throws IOException {
        sink.flush();
    }
}
