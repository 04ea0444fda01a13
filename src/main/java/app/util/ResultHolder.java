/*
 * Wraps one ResultValue; the set constructor of MultiSourceAdapter keys its map by that value's
 * class.
 */
package app.util;

public final class ResultHolder {
    public final values.ResultValue value;
    public ResultHolder(values.ResultValue value) {
        this.value = value;
    }
}
