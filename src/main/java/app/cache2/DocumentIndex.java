/*
 * Declares an index of target documents that can be looked up by key, path children, key set or
 * collection group, and filled or cleared per target id.
 */
package app.cache2;

import java.util.Map;
import java.util.SortedSet;

import model.DocumentKey;
import model.ResourcePath;

import document.TargetDocument;

public interface DocumentIndex {
    Map getDocumentsMatchingPath(ResourcePath path, int targetId);

    TargetDocument getTargetForKey(DocumentKey key);

    void removeTarget(int targetId);

    void addTargetDocuments(int targetId, Map documents);

    Map getDocumentsForKeys(SortedSet keys);

    Map getDocumentsForCollection(String key, int offset, int limit);
}
