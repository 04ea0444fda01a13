package descriptor;

/**
 * The same FieldDescriptor.Builder stand-in (fields.FieldBuilder) under the name one group of
 * the first commit's telemetry encoders uses.
 */
public class FieldDescriptorBuilder extends fields.FieldBuilder {
    public FieldDescriptorBuilder(String name) {
        super(name);
    }
}
