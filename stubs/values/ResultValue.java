package values;

/**
 * Stand-in for the value type that app.util.ResultHolder holds (renamed in the first commit; only
 * named).
 */
public interface ResultValue {
}
