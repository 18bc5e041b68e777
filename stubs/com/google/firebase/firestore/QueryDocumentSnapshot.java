// Stands in for Cloud Firestore's QueryDocumentSnapshot (see FirebaseFirestore): a document a
// collection read found, so always with data.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(FirebaseFirestore firestore, String id, Map<String, Object> data) {
        super(firestore, id, data);
    }
}
