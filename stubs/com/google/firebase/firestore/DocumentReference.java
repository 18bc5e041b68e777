// Stands in for Cloud Firestore's DocumentReference (see FirebaseFirestore): one document of the
// local document store, read, replaced (set) or changed field by field (update).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(firestore, id, firestore.read(collection, id)));
    }

    /** Replaces the document with the fields of data (a map or an object). */
    public Task<Void> set(Object data) {
        try {
            firestore.write(collection, id, firestore.toFields(data), false);
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    /** Changes the given fields of an existing document; fails when there is none. */
    public Task<Void> update(Map<String, Object> data) {
        try {
            firestore.write(collection, id, firestore.toFields(data), true);
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
