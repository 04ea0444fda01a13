/*
 * Exposes a lookup map's keys as a set that checks membership and size against the map but
 * iterates and copies through a separate key list.
 */
package app.common;

import java.util.Iterator;

public final class ImmutableMapKeySet extends CachedListSet {
    public final transient app.collect.LookupMap map;
    public final transient IndexedList list;

    public ImmutableMapKeySet(app.collect.LookupMap map, KeysAsList keys) {
        this.map = map;
        this.list = keys;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key mapped to null counts as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public int copyIntoArray(Object[] objArr) {
        return this.list.copyIntoArray(objArr);
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
