package app.common;

import java.util.Map;

/**
 * Stand-in for Guava's AbstractMapBasedMultimap (shaded and renamed in the first commit), as its
 * WrappedCollection views read it: the map from each key to its collection of values.
 */
public class MapBackedMultimap {
    public final Map map;

    public MapBackedMultimap(Map map) {
        this.map = map;
    }
}
