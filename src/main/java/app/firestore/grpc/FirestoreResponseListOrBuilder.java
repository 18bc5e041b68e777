/*
 * Exposes the responses as a raw, untyped List.
 */
package app.firestore.grpc;

import com.google.protobuf.O_2;

import java.util.List;

public interface FirestoreResponseListOrBuilder extends O_2 {
    List getResponsesList();
}
