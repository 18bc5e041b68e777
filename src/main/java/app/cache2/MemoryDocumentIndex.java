/*
 * Keeps target documents in memory in two maps that must stay in step. One is a sorted map from
 * document key to its TargetDocument; the other maps each target id to the keys stored under it.
 * Adding a document moves its key out of any earlier target, so each key belongs to one target at
 * a time. Removing a target drops its keys from both maps. Lookups read the sorted map by key, by
 * direct children of a path or by collection group, keeping only target ids above a given minimum.
 */
package app.cache2;

import util.Preconditions;

import model.DocumentKey;
import model.ResourcePath;

import document.MutableDocument;
import document.TargetDocument;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;

public class MemoryDocumentIndex implements DocumentIndex {
    /**
     * Sorted by DocumentKey, which lets the path scan stop at the first key outside the path.
     */
    private final TreeMap targetDocuments = new TreeMap();
    /**
     * Maps a target id to the set of keys whose current entry carries that id.
     */
    private final Map keysByTarget = new HashMap();

    /**
     * Example: a key stored under target 3 and added again under target 5 leaves target 3's set,
     * gets a new entry for 5 and joins 5's set, so a later removeTarget(3) keeps it.
     */
    private void addEntry(int targetId, MutableDocument document) {
        TargetDocument entry = (TargetDocument) targetDocuments.get(document.getKey());
        // Drop the key from the target it was stored under before.
        if (entry != null) {
            ((Set<DocumentKey>) keysByTarget.get(entry.getTargetId())).remove(document.getKey());
        }
        targetDocuments.put(document.getKey(), TargetDocument.create(targetId, document));
        // A target's key set is created on its first document.
        if (keysByTarget.get(targetId) == null) {
            keysByTarget.put(targetId, new HashSet<DocumentKey>());
        }
        ((Set<DocumentKey>) keysByTarget.get(targetId)).add(document.getKey());
    }

    @Override
    public Map getDocumentsMatchingPath(ResourcePath path, int minTargetId) {
        Map matches = new HashMap();
        // Only direct children of the path are matched; keys are sorted, so the scan starts at the path.
        int siblingSize = path.length() + 1;
        DocumentKey minKey = DocumentKey.fromPath((ResourcePath) path.append(""));
        for (TargetDocument name : (Collection<TargetDocument>) targetDocuments.tailMap(minKey).values()) {
            DocumentKey nameKey = name.getKey();
            if (!path.isPrefixOf(nameKey.getPath())) {
                // overshot range
                break;
            }
            // A target id equal to minTargetId is excluded; only strictly greater ids match.
            if (nameKey.getPath().length() == siblingSize && (name.getTargetId() > minTargetId)) {
                matches.put(name.getKey(), name);
            }
        }
        return matches;
    }

    @Override
    public TargetDocument getTargetForKey(DocumentKey key) {
        return (TargetDocument) targetDocuments.get(key);
    }

    @Override
    public void removeTarget(int targetId) {
        // An unknown target id leaves both maps unchanged.
        if (keysByTarget.containsKey(targetId)) {
            Set<DocumentKey> keys = (Set<DocumentKey>) keysByTarget.get(targetId);
            keysByTarget.remove(targetId);
            for (DocumentKey key : keys) {
                targetDocuments.remove(key);
            }
        }
    }

    @Override
    public void addTargetDocuments(int targetId, Map document) {
        // The map's own keys appear only in the message; each document is stored under its own
        // getKey().
        for (Map.Entry<DocumentKey, MutableDocument> entry : (Set<Map.Entry<DocumentKey, MutableDocument>>) document.entrySet()) {
            addEntry(
                    targetId,
                    (MutableDocument) Preconditions.checkNotNull(entry.getValue(), "null value for key: %s", entry.getKey()));
        }
    }

    @Override
    public Map getDocumentsForKeys(SortedSet keys) {
        Map matches = new HashMap();
        // Keys with no entry are left out, and the HashMap result does not keep the sorted order
        // of the keys.
        for (DocumentKey key : (SortedSet<DocumentKey>) keys) {
            TargetDocument name = (TargetDocument) targetDocuments.get(key);
            if (name != null) {
                matches.put(key, name);
            }
        }
        return matches;
    }


    @Override
    public Map getDocumentsForCollection(String collection, int minTargetId, int limit) {
        // Group matches by target id, in ascending order.
        TreeMap internalMap = new TreeMap();
        for (TargetDocument entry : (Collection<TargetDocument>) targetDocuments.values()) {
            // Matches on the key's collection group rather than on a full path, with target ids
            // strictly above the minimum.
            if (entry.getKey().getCollectionGroup().equals(collection) && entry.getTargetId() > minTargetId) {
                Map targetMatches = (Map) internalMap.get(entry.getTargetId());
                if (targetMatches == null) {
                    targetMatches = new HashMap();
                    internalMap.put(entry.getTargetId(), targetMatches);
                }
                targetMatches.put(entry.getKey(), entry);
            }
        }
        // Whole target groups are added until the limit is reached.
        Map collectedEntries = new HashMap();
        // Example with limit 3: target 4 has two matches and target 7 has two. After target 4 the
        // size is 2, so target 7 is added too and four documents come back. Because the check
        // follows putAll, the first group is returned whole even when the limit is zero.
        for (Map docs : (Collection<Map>) internalMap.values()) {
            collectedEntries.putAll(docs);
            if (collectedEntries.size() >= limit) {
                break;
            }
        }
        return collectedEntries;
    }
}
