/*
 * Presents a lookup map's entries as a read-only set. The map answers membership, and iteration
 * goes through a list view that is created once and then cached.
 */
package app.common;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends CachedListSet {
    public final transient Object[] entries;
    public final transient int length;
    public final transient app.collect.LookupMap map;

    public ImmutableEntrySet(app.collect.LookupMap map, Object[] entries, int length) {
        this.map = map;
        this.entries = entries;
        this.length = length;
    }

    @Override
    public final boolean contains(Object obj) {
        // An entry matches only when its value is non-null and equals the map's value for its key,
        // so an entry that holds null is never reported as present.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int copyIntoArray(Object[] objArr) {
        IndexedList list = this.cachedList;
        // Built on first use and stored in cachedList, so copyIntoArray and iterator share one
        // view.
        if (list == null) {
            list = new EntryListView(this);
            this.cachedList = list;
        }
        return list.copyIntoArray(objArr);
    }

    @Override
    public final Iterator iterator() {
        IndexedList list = this.cachedList;
        if (list == null) {
            list = new EntryListView(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public int size() {
        return this.length;
    }
}
