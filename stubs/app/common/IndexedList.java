package app.common;

import java.util.AbstractList;

/**
 * Stand-in for Guava's ImmutableList (shaded and renamed in the first commit), as the app.common
 * immutable set views use it: a read-only list that can copy itself into an array.
 */
public abstract class IndexedList extends AbstractList {

    /** Copies the elements into dst from index 0 and returns how many were copied. */
    public int copyIntoArray(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }
}
