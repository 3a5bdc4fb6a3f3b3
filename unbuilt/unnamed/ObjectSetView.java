/*
 * A mutable java.util.Set view over an ObjectHashSet: every read and write goes to the wrapped
 * set, so changes show both ways. Bulk add, remove and retain report a change by comparing the
 * size before and after. retainAll walks the metadata words directly, eight one-byte slot tags per
 * long.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ObjectSetView implements KSetMarker, Set, KMutableCollectionMarker {
    public final ObjectHashSet delegate;
    public final ObjectHashSet set;

    public ObjectSetView(ObjectHashSet delegate) {
        this.delegate = delegate;
        // delegate and set hold the same ObjectHashSet; reads go through one field, writes through
        // the other.
        this.set = delegate;
    }

    public final boolean add(Object element) {
        return this.set.add(element);
    }

    public final boolean addAll(Collection elements) {
        Iterable source = (Iterable)elements;
        ObjectHashSet target = this.set;
        int preSize = target.size;
        Iterator iterator = source.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            target.addElement(element);
        }

        // True only when the size changed; adding only elements already present returns false.
        return preSize != target.size;
    }

    public final void clear() {
        this.set.clear();
    }

    public final boolean contains(Object element) {
        return this.delegate.contains(element);
    }

    public final boolean containsAll(Collection elements) {
        Iterator iterator = ((Iterable)elements).iterator();

        Object element;
        // Returns false at the first element the set lacks; an empty collection gives true.
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            element = iterator.next();
        } while(this.delegate.contains(element));

        return false;
    }

    public final boolean equals(Object other) {
        // Two views are equal when their wrapped sets are equal; any other kind of Set is never
        // equal to a view.
        return this == other ? true : other instanceof ObjectSetView && this.delegate.equals(((ObjectSetView)other).delegate);
    }

    public final int hashCode() {
        return this.delegate.hashCode();
    }

    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    public final Iterator iterator() {
        return new ObjectSetIterator(this);
    }

    public final boolean remove(Object element) {
        return this.set.remove(element);
    }

    public final boolean removeAll(Collection elements) {
        Iterable source = (Iterable)elements;
        ObjectHashSet target = this.set;
        int preSize = target.size;
        Iterator iterator = source.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            target.removeElement(element);
        }

        return preSize != target.size;
    }

    public final boolean retainAll(Collection elements) {
        ObjectHashSet target = this.set;
        Object[] values = target.elements;
        int preSize = target.size;
        long[] metadata = target.metadata;

        // lastIndex is the last metadata word scanned; with fewer than two words the loop is
        // skipped and nothing is removed.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long slot = metadata[groupIndex];
                // Skip groups in which no slot is occupied.
                if ((~slot << 7 & slot & -9187201950435737472L) != -9187201950435737472L) {
                    // 8 for every group before lastIndex and 7 for the last one, because at
                    // groupIndex == lastIndex ~0 >>> 31 is 1.
                    int bitCount = 8 - (~(groupIndex - lastIndex) >>> 31);

                    for(int k = 0; k < bitCount; ++k) {
                        // A tag byte below 128, with the high bit clear, marks an occupied slot.
                        if ((slot & 255L) < 128L) {
                            // Example: group 2, slot 5 gives element index 2*8+5 = 21.
                            int index = (groupIndex << 3) + k;
                            if (!IterableUtils.contains((Iterable)elements, values[index])) {
                                target.removeAt(index);
                            }
                        }

                        slot >>= 8;
                    }

                    // A short count means the last group was scanned, so the loop ends.
                    if (bitCount != 8) {
                        break;
                    }
                }

                if (groupIndex == lastIndex) {
                    break;
                }
                ++groupIndex;
            }
        }

        return preSize != target.size;
    }

    public final int size() {
        return this.delegate.size;
    }

    public final Object[] toArray(Object[] array) {
        return ArrayUtils.toArray(this, array);
    }

    public final String toString() {
        return this.delegate.toString();
    }

    public final Object[] toArray() {
        return ArrayUtils.toArray(this);
    }
}
