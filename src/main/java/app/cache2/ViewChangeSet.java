/*
 * Records which document keys a view snapshot added and which it removed for one target, along
 * with a fromCache flag. create starts two empty sets ordered by DocumentKey.comparator and walks
 * the snapshot's change list. It sorts each key into one set by change type, then builds the
 * instance. The getters return the stored sets.
 */
package app.cache2;

import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.core.DocumentViewChange;
import com.google.firebase.firestore.core.ViewSnapshot;

import java.util.ArrayList;
import java.util.List;

import model.DocumentKey;

public final class ViewChangeSet {

    private final int targetId;
    private final boolean fromCache;
    private final ImmutableSortedSet added;
    private final ImmutableSortedSet removed;

    public ViewChangeSet(int targetId, boolean fromCache, ImmutableSortedSet added, ImmutableSortedSet removed) {
        this.targetId = targetId;
        this.fromCache = fromCache;
        this.added = added;
        this.removed = removed;
    }

    public static ViewChangeSet create(int targetId, ViewSnapshot snapshot) {
        ImmutableSortedSet added = new ImmutableSortedSet(new ArrayList<DocumentKey>(), DocumentKey.comparator());
        ImmutableSortedSet removed = new ImmutableSortedSet(new ArrayList<DocumentKey>(), DocumentKey.comparator());
        for (DocumentViewChange documentViewChange : (List<DocumentViewChange>) snapshot.d()) {
            // Only ADDED and REMOVED changes are kept; any other change type leaves both sets as
            // they are.
            switch (documentViewChange.c()) {
                case ADDED:
                    // The set variable is replaced by d's result for each key, so the new set must
                    // be kept.
                    added = added.d(documentViewChange.b().getKey());
                    break;
                case REMOVED:
                    removed = removed.d(documentViewChange.b().getKey());
                    break;
                default:
                    break;
            }
        }
        return new ViewChangeSet(targetId, snapshot.k(), added, removed);
    }

    public ImmutableSortedSet getAddedDocuments() {
        return added;
    }

    public ImmutableSortedSet getRemovedDocuments() {
        return removed;
    }

    public int getTargetId() {
        return targetId;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
