package json;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase JSON encoder's configuration (JsonDataEncoderBuilder, renamed in the
 * first commit): the object and value encoders by class, the fallback encoder and whether null
 * values are left out.
 */
public final class JsonConfig {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
