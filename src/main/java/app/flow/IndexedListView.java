/*
 * Iterates a FixedList by index; the size is taken from the list at construction and each element
 * is read through get.
 */
package app.flow;

public final class IndexedListView extends IndexedIterator {
    public final FixedList source;

    public IndexedListView(FixedList source, int position) {
        super(source.size(), position);
        this.source = source;
    }

    @Override
    public final Object elementAt(int i) {
        return this.source.get(i);
    }
}
