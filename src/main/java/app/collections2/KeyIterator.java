/*
 * Walks the same alternating key/value array as EntryIterator but returns only the keys.
 */
package app.collections2;

import app.util.collect.IteratorChecks;

public final class KeyIterator extends IndexedArrayIterator {
    @Override
    public Object next() {
        IteratorChecks.checkHasNext(hasNextKey());
        int index = super.getIndex();
        super.setIndex(index + 2);
        // After stepping by two, index-2 is the key slot; from 0 it returns slot 0.
        return super.getArray()[super.getIndex() - 2];
    }
}
