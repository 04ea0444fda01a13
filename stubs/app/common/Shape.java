package app.common;

/**
 * Stand-in for the ML Kit shape that app.transport.TransportBackendAdapter reads the width of
 * (renamed in the first commit).
 */
public class Shape {
    public float width;
    public float height;
}
