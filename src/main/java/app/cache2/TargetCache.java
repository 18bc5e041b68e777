/*
 * Declares target cache operations: snapshot version and highest-id queries, updating or removing
 * targets at a version, and adding or removing documents through a Consumer.
 */
package app.cache2;

import util.Consumer;

import android.util.SparseArray;

import com.google.firebase.firestore.local.m_2;

public interface TargetCache {
    m_2 getMetadataStore();

    long getLastRemoteSnapshotVersion();

    int updateTargets(long version, SparseArray targets);

    int removeTargets(long version);

    long getHighestTargetId();

    void addDocument(Consumer consumer);

    void removeDocument(Consumer consumer);
}
