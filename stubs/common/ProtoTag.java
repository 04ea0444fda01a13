package common;

/**
 * The same AtProtobuf stand-in (proto.ProtoTag) under the name one group of the first commit's
 * telemetry encoders uses.
 */
public class ProtoTag extends proto.ProtoTag {
    public ProtoTag(int encoding, int tag) {
        super(encoding, tag);
    }
}
