package app.fields;

/**
 * The same FieldDescriptor.Builder stand-in (fields.FieldBuilder) under the name the
 * app.common telemetry encoders use.
 */
public class FieldSpec extends fields.FieldBuilder {
    public FieldSpec(String name) {
        super(name);
    }
}
