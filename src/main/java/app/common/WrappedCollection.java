package app.common;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

/**
 * A collection view which forwards its method calls to a delegate collection stored in a
 * multimap under a key. Nested views refresh their "ancestor" collection
 * <i>before</i> using the delegate.
 */
public abstract class WrappedCollection extends AbstractCollection {
  public final MapBackedMultimap multimap;
  public final Object key;

  /**
   * Not final: a top-level view replaces it when the multimap holds a new collection for the key.
   */
  public Collection delegate;

  /**
   * Null for a top-level view, which alone reads and writes the multimap entry.
   */
  public final WrappedCollection ancestor;
  /**
   * Captured at construction; refreshIfEmpty throws ConcurrentModificationException if the
   * ancestor later swaps its delegate.
   */
  public final Collection ancestorDelegate;

  public WrappedCollection(
      MapBackedMultimap multimap, Object key, Collection delegate, WrappedCollection ancestor) {
    this.multimap = multimap;
    this.key = key;
    this.delegate = delegate;
    this.ancestor = ancestor;
    this.ancestorDelegate = (ancestor == null) ? null : ancestor.delegate;
  }

  /** If the delegate collection is empty, but the multimap has values for the key, replace the
   * delegate with the new collection for the key.
   * <p>
   * For a nested collection the ancestor is refreshed instead, and it must still hold the
   * delegate it had when this view was created.
   */
  public final void refreshIfEmpty() {
    if (ancestor != null) {
      ancestor.refreshIfEmpty();
      if (ancestor.delegate != ancestorDelegate) {
        throw new ConcurrentModificationException();
      }
    } else if (delegate.isEmpty()) {
      // Only an empty delegate is replaced, so a view still holding values keeps its own
      // collection.
      Collection collection = (Collection) multimap.map.get(key);
      if (collection != null) {
        delegate = collection;
      }
    }
  }

  /**
   * If collection is empty remove it from {@link MapBackedMultimap#map}. For the
   * nested collection this is delegated to the parent.
   */
  public final void removeIfEmpty() {
    if (ancestor != null) {
      ancestor.removeIfEmpty();
    } else if (delegate.isEmpty()) {
      multimap.map.remove(key);
    }
  }

  /** Stores the delegate in the multimap; for a nested collection the parent does it. */
  public final void putIntoMap() {
    if (ancestor != null) {
      ancestor.putIntoMap();
    } else {
      multimap.map.put(key, delegate);
    }
  }

  @Override
  public final int size() {
    refreshIfEmpty();
    return delegate.size();
  }

  @Override
  public final boolean equals(Object object) {
    // The identity check skips the refresh.
    if (object == this) {
      return true;
    }
    refreshIfEmpty();
    return delegate.equals(object);
  }

  @Override
  public final int hashCode() {
    refreshIfEmpty();
    return delegate.hashCode();
  }

  @Override
  public final String toString() {
    refreshIfEmpty();
    return delegate.toString();
  }

  @Override
  public final Iterator iterator() {
    refreshIfEmpty();
    // The iterator is created after the refresh, so it walks the current delegate.
    return new WrappedIterator(this);
  }

  @Override
  public final boolean add(Object value) {
    refreshIfEmpty();
    // Empty collections are removed from the map, so the first successful add must put the
    // delegate back.
    boolean wasEmpty = delegate.isEmpty();
    boolean changed = delegate.add(value);
    if (changed) {
      if (wasEmpty) {
        putIntoMap();
      }
    }
    return changed;
  }

  @Override
  public final boolean addAll(Collection collection) {
    // Empty input returns early, without refreshing or touching the map.
    if (collection.isEmpty()) {
      return false;
    }
    // size() also refreshes the delegate; a size of 0 means the delegate must be put back after a
    // successful add.
    int sizeBefore = size();
    boolean changed = delegate.addAll(collection);
    if (changed) {
      if (sizeBefore == 0) {
        putIntoMap();
      }
    }
    return changed;
  }

  @Override
  public final boolean contains(Object o) {
    refreshIfEmpty();
    return delegate.contains(o);
  }

  @Override
  public final boolean containsAll(Collection collection) {
    refreshIfEmpty();
    return delegate.containsAll(collection);
  }

  @Override
  public final void clear() {
    // size() refreshes first; clearing an empty view touches neither the delegate nor the map.
    if (size() == 0) {
      return;
    }
    delegate.clear();
    removeIfEmpty();
  }

  @Override
  public final boolean remove(Object o) {
    // Only a successful removal can empty the collection, so the map is cleaned only then.
    refreshIfEmpty();
    boolean changed = delegate.remove(o);
    if (changed) {
      removeIfEmpty();
    }
    return changed;
  }

  @Override
  public final boolean removeAll(Collection collection) {
    // Removing nothing cannot change the collection, so it returns early.
    if (collection.isEmpty()) {
      return false;
    }
    size(); // refreshes the delegate
    boolean changed = delegate.removeAll(collection);
    if (changed) {
      removeIfEmpty();
    }
    return changed;
  }

  @Override
  public final boolean retainAll(Collection collection) {
    // Unlike removeAll, an empty argument still proceeds, because retaining nothing clears the
    // collection.
    Objects.requireNonNull(collection);
    size(); // refreshes the delegate
    boolean changed = delegate.retainAll(collection);
    if (changed) {
      removeIfEmpty();
    }
    return changed;
  }
}
