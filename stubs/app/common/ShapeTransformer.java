package app.common;

/**
 * Stand-in for an ML Kit function interface as app.transport.TransportBackendAdapter names it: maps
 * a shape to its transform.
 */
public interface ShapeTransformer {
    Object transformMatrix(Object shape);
}
