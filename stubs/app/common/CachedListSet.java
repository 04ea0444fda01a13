package app.common;

import java.util.AbstractSet;

/**
 * Stand-in for Guava's ImmutableSet with its cached list view (shaded and renamed in the first
 * commit), which ImmutableEntrySet and ImmutableMapKeySet extend.
 */
public abstract class CachedListSet extends AbstractSet {
    /** The list view, built on first use by the subclass. */
    public IndexedList cachedList;

    /** Copies the elements into dst from index 0 and returns how many were copied. */
    public abstract int copyIntoArray(Object[] dst);
}
