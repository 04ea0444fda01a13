package app.common;

/**
 * Stand-in for the list view Guava's immutable entry set keeps of its entries (shaded and renamed
 * in the first commit): the set's first {@code length} entries, in order.
 */
public final class EntryListView extends IndexedList {
    private final ImmutableEntrySet set;

    public EntryListView(ImmutableEntrySet set) {
        this.set = set;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= set.length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + set.length);
        }
        return set.entries[index];
    }

    @Override
    public int size() {
        return set.length;
    }
}
