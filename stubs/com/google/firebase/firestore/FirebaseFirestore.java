// Stands in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): a local document
// store in memory, filled at first use from documents.json beside this file (collection -> document
// id -> fields); reads and writes go to it and answer through Tasks as the SDK does.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every collection in memory, loaded once from a JSON resource; unlike Cloud Firestore,
 * nothing reaches a server or disk, and each task is already complete when returned.
 */
public class FirebaseFirestore {
    private static final String DOCUMENTS = "documents.json";
    private static FirebaseFirestore instance;

    private final Gson gson = new Gson();
    /** collection path -> document id -> fields, in the order of the data file. */
    private final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();

    private FirebaseFirestore() {
        try (InputStream in = FirebaseFirestore.class.getResourceAsStream(DOCUMENTS)) {
            if (in == null) throw new IllegalStateException(DOCUMENTS + " is not on the class path");
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> collection : root.entrySet()) {
                Map<String, Map<String, Object>> documents = documents(collection.getKey());
                for (Map.Entry<String, JsonElement> document : collection.getValue().getAsJsonObject().entrySet()) {
                    documents.put(document.getKey(), toFields(document.getValue()));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + DOCUMENTS, e);
        }
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    /** Ends this instance: the next getInstance() starts again from the data file, with none of this one's writes. */
    public Task<Void> terminate() {
        synchronized (FirebaseFirestore.class) {
            if (instance == this) instance = null;
        }
        return Tasks.forResult(null);
    }

    public CollectionReference collection(String collectionPath) {
        // Only an empty path is refused here; Cloud Firestore also rejects a path with an even
        // number of segments, such as "a/b".
        if (collectionPath == null || collectionPath.isEmpty()) {
            throw new IllegalArgumentException("Provided collection path must not be empty");
        }
        return new CollectionReference(this, collectionPath);
    }

    Map<String, Object> read(String collection, String id) {
        synchronized (collections) {
            Map<String, Object> fields = documents(collection).get(id);
            return fields == null ? null : new LinkedHashMap<>(fields);
        }
    }

    List<QueryDocumentSnapshot> readAll(String collection) {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        synchronized (collections) {
            for (Map.Entry<String, Map<String, Object>> document : documents(collection).entrySet()) {
                result.add(new QueryDocumentSnapshot(this, document.getKey(), new LinkedHashMap<>(document.getValue())));
            }
        }
        return result;
    }

    void write(String collection, String id, Map<String, Object> fields, boolean merge) {
        synchronized (collections) {
            Map<String, Object> existing = documents(collection).get(id);
            if (merge) {
                // Cloud Firestore fails an update of a missing document with a NOT_FOUND
                // FirebaseFirestoreException, while here the task fails with this
                // IllegalStateException.
                if (existing == null) throw new IllegalStateException("No document to update: " + collection + "/" + id);
                existing.putAll(fields);
            } else {
                documents(collection).put(id, new LinkedHashMap<>(fields));
            }
        }
    }

    private Map<String, Map<String, Object>> documents(String collection) {
        Map<String, Map<String, Object>> documents = collections.get(collection);
        if (documents == null) {
            documents = new LinkedHashMap<>();
            collections.put(collection, documents);
        }
        return documents;
    }

    /** A document's fields as the SDK gives them: maps, lists, String, Boolean, Long or Double. */
    @SuppressWarnings("unchecked")
    Map<String, Object> toFields(Object data) {
        JsonElement tree = data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data);
        return (Map<String, Object>) toValue(tree);
    }

    <T> T toObject(Map<String, Object> fields, Class<T> valueType) {
        // Gson maps by Java field names, so getters, setters and @PropertyName, which Cloud
        // Firestore's mapper honours, are ignored.
        return gson.fromJson(gson.toJsonTree(fields), valueType);
    }

    private static Object toValue(JsonElement element) {
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) map.put(e.getKey(), toValue(e.getValue()));
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : element.getAsJsonArray()) list.add(toValue(e));
            return list;
        }
        if (element.isJsonNull()) return null;
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isString()) return primitive.getAsString();
        String number = primitive.getAsString();
        return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) primitive.getAsDouble();
    }
}
