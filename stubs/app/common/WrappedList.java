package app.common;

import java.util.List;

/**
 * Stand-in for Guava's WrappedList (shaded and renamed in the first commit), which
 * WrappedRandomAccessList extends: a WrappedCollection view whose delegate is a List. Nothing in
 * the first commit calls a List method on it, so it adds none.
 */
public class WrappedList extends WrappedCollection {
    public WrappedList(MapBackedMultimap multimap, Object key, List delegate, WrappedCollection ancestor) {
        super(multimap, key, delegate, ancestor);
    }
}
