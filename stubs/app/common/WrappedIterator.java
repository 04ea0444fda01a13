package app.common;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * Stand-in for Guava's WrappedCollection.WrappedIterator (shaded in the SDK): iterates the view's
 * delegate, fails if the view's delegate was replaced meanwhile, and drops the key from the
 * multimap when remove() empties it.
 */
public final class WrappedIterator implements Iterator {
    private final WrappedCollection collection;
    private final Collection originalDelegate;
    private final Iterator delegateIterator;

    public WrappedIterator(WrappedCollection collection) {
        this.collection = collection;
        this.originalDelegate = collection.delegate;
        this.delegateIterator = collection.delegate.iterator();
    }

    private void validate() {
        collection.refreshIfEmpty();
        if (collection.delegate != originalDelegate) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        validate();
        return delegateIterator.hasNext();
    }

    @Override
    public Object next() {
        validate();
        return delegateIterator.next();
    }

    @Override
    public void remove() {
        delegateIterator.remove();
        collection.removeIfEmpty();
    }
}
