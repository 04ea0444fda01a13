/*
 * A raw HashMap subtype that adds no members, so it behaves exactly like HashMap.
 */
package app.store;

import java.util.HashMap;

public final class ParamMap extends HashMap {
}
