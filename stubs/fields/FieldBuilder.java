package fields;

import java.util.ArrayList;
import java.util.List;

import encoding.FieldInfo;

/**
 * Stand-in for the Firebase encoders' FieldDescriptor.Builder, as the ML Kit telemetry encoders
 * of the first commit name it: a field name and the properties added to it.
 */
public class FieldBuilder {
    public final String name;
    private final List<Object> properties = new ArrayList<>();

    public FieldBuilder(String name) {
        this.name = name;
    }

    public FieldBuilder addProperty(Object property) {
        properties.add(property);
        return this;
    }

    public FieldInfo build() {
        return new FieldInfo(name, new ArrayList<>(properties));
    }
}
