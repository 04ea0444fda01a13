package encoding;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Firebase encoders' FieldDescriptor: a field name with its properties (the
 * protobuf tag), as fields.FieldBuilder builds it.
 */
public final class FieldInfo {
    public final String name;
    public final List<Object> properties;

    public FieldInfo(String name, List<Object> properties) {
        this.name = name;
        this.properties = Collections.unmodifiableList(properties);
    }

    @Override
    public String toString() {
        return "FieldInfo{name=" + name + ", properties=" + properties + "}";
    }
}
