package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates the map's entry list first and then its overflow entries.
 */
public final class MergedEntryIterator implements Iterator {
    /**
     * canRemove allows one remove() per next(). index is the last position returned from the entry
     * list and starts at -1.
     */
    public boolean canRemove;
    public Iterator mapIterator;
    public final SortedArrayMap map;
    public int index;

    public MergedEntryIterator(SortedArrayMap map, SortedArrayMapToken token) {
        this.map = map;
        index = -1;
    }

    /**
     * The overflow iterator is created lazily so that iterating a map with only list entries never
     * touches the overflow map.
     */
    public final Iterator getMapIterator() {
        if (mapIterator == null) {
            mapIterator = SortedArrayMap.getOverflowEntries(map).entrySet().iterator();
        }
        return mapIterator;
    }

    @Override
    public final boolean hasNext() {
        // The list is used up first, and only then is the overflow map checked.
        return (index + 1 < SortedArrayMap.getEntryList(map).size())
                || (!SortedArrayMap.getOverflowEntries(map).isEmpty() && getMapIterator().hasNext());
    }

    @Override
    public final Object next() {
        canRemove = true;
        // Once index passes the list size, it keeps growing while the overflow iterator supplies
        // entries. remove() relies on this to tell the two sources apart.
        return (Map.Entry) (++index < SortedArrayMap.getEntryList(map).size()
                ? SortedArrayMap.getEntryList(map).get(index)
                : getMapIterator().next());
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        canRemove = false;
        SortedArrayMap.checkMutable(map);
        if (index < SortedArrayMap.getEntryList(map).size()) {
            // Decrementing index makes the next call to next() return the element that moved into
            // the removed slot.
            SortedArrayMap.removeEntryAt(map, index--);
        } else {
            getMapIterator().remove();
        }
    }
}
