package schema;

/**
 * The same FieldDescriptor.Builder stand-in (fields.FieldBuilder) under the name one group of
 * the first commit's telemetry encoders uses.
 */
public class FieldBuilder extends fields.FieldBuilder {
    public FieldBuilder(String name) {
        super(name);
    }
}
