// Stands in for Cloud Firestore's DocumentSnapshot (see FirebaseFirestore): a copy of one document as
// read, or of its absence.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final FirebaseFirestore firestore;
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String id, Map<String, Object> data) {
        this.firestore = firestore;
        this.id = id;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return id;
    }

    /** The fields, or null when the document doesn't exist. */
    public Map<String, Object> getData() {
        return data;
    }

    /** The fields mapped onto valueType by name, or null when the document doesn't exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : firestore.toObject(data, valueType);
    }
}
