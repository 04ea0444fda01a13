package app.common;

/**
 * Stand-in for ML Kit's proto-enum interface, which app.common.ImageType implements: an int code.
 */
public interface IntEnum {
    int getValue();
}
