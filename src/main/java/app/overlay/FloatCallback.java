/*
 * Declares no methods, so implementing it only adds the type.
 */
package app.overlay;

public interface FloatCallback {
}
