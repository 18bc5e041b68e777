/*
 * Pairs an immutable sorted map with an immutable sorted set. Both are stored as passed, without
 * checks, and returned unchanged by the getters.
 */
package app.cache2;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.database.collection.ImmutableSortedSet;

public class DocumentSetPair {

    private final ImmutableSortedMap index;
    private final ImmutableSortedSet documentSet;

    public DocumentSetPair(ImmutableSortedMap index, ImmutableSortedSet documentSet) {
        this.index = index;
        this.documentSet = documentSet;
    }

    public ImmutableSortedMap getIndex() {
        return index;
    }

    public ImmutableSortedSet getDocumentSet() {
        return documentSet;
    }
}
