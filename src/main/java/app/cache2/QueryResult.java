/*
 * Holds a target id and a sorted map of documents. create builds the map by inserting each entry
 * of a plain map into DocumentCollections.emptyDocumentMap(), storing a() of each value under its
 * key. An empty input gives the empty document map.
 */
package app.cache2;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.local.z_2;

import java.util.Map;
import java.util.Set;

import model.DocumentCollections;
import model.DocumentKey;

public final class QueryResult {

    private final int targetId;
    private final ImmutableSortedMap documents;

    QueryResult(int targetId, ImmutableSortedMap documents) {
        this.targetId = targetId;
        this.documents = documents;
    }

    public static QueryResult create(int targetId, Map map) {
        ImmutableSortedMap documents = DocumentCollections.emptyDocumentMap();
        for (Map.Entry<DocumentKey, z_2> documentQueryEntry : (Set<Map.Entry<DocumentKey, z_2>>) map.entrySet()) {
            // insert's result is reassigned, so each step builds on the map so far.
            documents = documents.insert(documentQueryEntry.getKey(), documentQueryEntry.getValue().a());
        }
        return new QueryResult(targetId, documents);
    }

    public int getTargetId() {
        return targetId;
    }

    public ImmutableSortedMap getDocuments() {
        return documents;
    }

}
