package app.flow;

/**
 * Stand-in for Guava's ImmutableList (shaded and renamed in the first commit), as
 * app.flow.IndexedListView reads it.
 */
public interface FixedList {
    int size();

    Object get(int index);
}
