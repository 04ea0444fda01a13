package proto;

/**
 * Stand-in for the Firebase encoders' AtProtobuf builder, as the ML Kit telemetry encoders of the
 * first commit name it: built with an int encoding and a tag, then given the field's tag number,
 * which one group of encoders writes as {@code tag} and another as {@code number}.
 */
public class ProtoTag {
    public final int encoding;
    public int tag;
    public int number;

    public ProtoTag(int encoding, int tag) {
        this.encoding = encoding;
        this.tag = tag;
        this.number = tag;
    }

    /** The protobuf property of the field: its tag number and int encoding. */
    public Property build() {
        return new Property(tag != 0 ? tag : number, encoding);
    }

    /** The same as build(). */
    public Property buildProperty() {
        return build();
    }

    /** What AtProtobuf builds: the Protobuf annotation of one field. */
    public static final class Property {
        public final int tag;
        public final int encoding;

        public Property(int tag, int encoding) {
            this.tag = tag;
            this.encoding = encoding;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Property && ((Property) o).tag == tag && ((Property) o).encoding == encoding;
        }

        @Override
        public int hashCode() {
            return tag * 31 + encoding;
        }

        @Override
        public String toString() {
            return "Protobuf{tag=" + tag + ", encoding=" + encoding + "}";
        }
    }
}
