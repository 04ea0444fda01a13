package payload;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Stand-in for the CCT backend's LogResponse (renamed in the first commit): the
 * nextRequestWaitMillis of the server's JSON answer.
 */
public final class ResponseParser {
    public final long nextRequestWaitMillis;

    private ResponseParser(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static ResponseParser parse(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        try {
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    return new ResponseParser(Long.parseLong(json.nextString()));
                }
                json.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            json.close();
        }
    }
}
