/*
 * Lists image types, each carrying a fixed int code from 0 to 3 that getValue returns.
 */
package app.common;

public enum ImageType implements IntEnum {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final int value;

    ImageType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
