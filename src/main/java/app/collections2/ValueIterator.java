/*
 * Walks the alternating key/value array and returns only the values.
 */
package app.collections2;

import app.util.collect.IteratorChecks;

public final class ValueIterator extends IndexedArrayIterator {
    @Override
    public Object next() {
        IteratorChecks.checkHasNext(hasNextKey());
        int index = super.getIndex();
        super.setIndex(index + 2);
        // After stepping by two, index-1 is the value slot; from 0 it returns slot 1.
        return super.getArray()[super.getIndex() - 1];
    }
}
