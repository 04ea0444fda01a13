/*
 * Moves a cursor over positions 0 to size - 1 and fetches each element through elementAt. next
 * reads and then advances; previous steps back and then reads. Every method that would change the
 * list throws.
 */
package app.flow;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for Guava's AbstractIndexedListIterator (shaded and renamed in the first commit), which
 * app.flow.IndexedListView extends: a read-only list iterator over positions 0 to size - 1 that
 * fetches each element through elementAt.
 */
public abstract class IndexedIterator implements ListIterator {
    private final int size;
    private int position;

    protected IndexedIterator(int size, int position) {
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException("index: " + position + ", size: " + size);
        }
        this.size = size;
        this.position = position;
    }

    public abstract Object elementAt(int i);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
