/*
 * Walks a flat array that holds keys and values in alternating slots, handing back each pair as an
 * entry.
 */
package app.collections2;

import app.util.collect.IteratorChecks;

import java.util.Map;

public final class EntryIterator extends IndexedArrayIterator {
    @Override
    public Map.Entry next() {
        IteratorChecks.checkHasNext(hasNextKey());
        int index = super.getIndex();
        super.setIndex(index + 2);
        // After stepping by two, the key is at index-2 and its value at index-1; e.g. from 0 it
        // pairs slots 0 and 1.
        return new ArrayEntry(super.getArray()[super.getIndex() - 2], super.getArray()[super.getIndex() - 1]);
    }
}
