package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import com.google.firebase.encoders.EncodingException;
import encoding.ValueEncoder;

/**
 * Stand-in for the Firebase JSON encoder context (renamed in the first commit): writes a value as
 * JSON to the writer. Strings, numbers, booleans, maps, collections and arrays are written
 * directly; other objects go to the encoder registered for their class, else the fallback encoder,
 * with this as their context.
 */
public final class JsonEncoder implements encoding.EncoderContext {
    public final Writer writer;
    private final JsonWriter json;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final Object fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonEncoder(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        this.json = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonEncoder encode(Object value) throws IOException {
        if (value == null) {
            json.nullValue();
        } else if (value instanceof String) {
            json.value((String) value);
        } else if (value instanceof Boolean) {
            json.value((Boolean) value);
        } else if (value instanceof Number) {
            json.value((Number) value);
        } else if (value instanceof Map) {
            json.beginObject();
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                if (e.getValue() == null && ignoreNullValues) {
                    continue;
                }
                json.name(String.valueOf(e.getKey()));
                encode(e.getValue());
            }
            json.endObject();
        } else if (value instanceof Collection) {
            json.beginArray();
            for (Object item : (Collection) value) {
                encode(item);
            }
            json.endArray();
        } else if (value instanceof Object[]) {
            json.beginArray();
            for (Object item : (Object[]) value) {
                encode(item);
            }
            json.endArray();
        } else {
            Object encoder = objectEncoders.get(value.getClass());
            if (encoder == null) {
                encoder = valueEncoders.get(value.getClass());
            }
            if (encoder == null) {
                encoder = fallbackEncoder;
            }
            if (!(encoder instanceof ValueEncoder)) {
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
            ((ValueEncoder) encoder).encode(value, this);
        }
        return this;
    }

    /** Flushes what the JSON writer holds into the writer. */
    public void finish() throws IOException {
        json.flush();
    }
}
