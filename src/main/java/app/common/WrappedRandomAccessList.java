/*
 * Marks a multimap list view as RandomAccess; all its behavior comes from WrappedList, which
 * receives the constructor arguments unchanged.
 */
package app.common;

import java.util.List;
import java.util.RandomAccess;

public final class WrappedRandomAccessList extends WrappedList implements RandomAccess {
  public WrappedRandomAccessList(MapBackedMultimap wrappedMultimap, Object key, List list, WrappedCollection ancestor) {
    super(wrappedMultimap, key, list, ancestor);
  }
}
