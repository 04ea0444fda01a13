package app.tags;

/**
 * The same AtProtobuf stand-in (proto.ProtoTag) under the name the app.common telemetry encoders
 * use.
 */
public class FieldTag extends proto.ProtoTag {
    public FieldTag(int encoding, int tag) {
        super(encoding, tag);
    }
}
