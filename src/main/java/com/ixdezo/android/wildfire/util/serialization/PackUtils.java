/*
 * Wraps one shared Jackson mapper and Java serialization in helpers that turn objects into strings
 * and back. The mapper skips unknown keys, accepts a lone value where a list is expected and
 * allows unquoted field names. No helper throws: a failure gives "" when packing, null or the
 * caller's default for single objects, an empty list for arrays, and the target as it stands for
 * in-place reads.
 */
package com.ixdezo.android.wildfire.util.serialization;

import android.util.Base64;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class PackUtils {

    public static final ObjectMapper mapper = new ObjectMapper();

    static {
        // With getter and setter auto-detection off and the field visibility set below, JSON
        // follows fields at any access level, not getters or setters.
        mapper.enable(MapperFeature.AUTO_DETECT_FIELDS);
        mapper.disable(MapperFeature.AUTO_DETECT_SETTERS);
        mapper.disable(MapperFeature.AUTO_DETECT_GETTERS);
        mapper.disable(MapperFeature.AUTO_DETECT_IS_GETTERS);

        // Extra JSON keys with no matching field are skipped instead of failing the whole read.
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // A single value where a list is expected becomes a one-element list, so {"tags": "a"}
        // fills a List<String> field with ["a"].
        mapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);

        // Permits keys without quotes, such as {position: 3}.
        mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);

        mapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
    }

    public static <T> T unpackJson(TypeReference<T> type, String data) {
        return unpackJson(type, data, null);
    }

    public static <T extends Serializable> String packSerializable(T data) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream so = new ObjectOutputStream(bo);
            so.writeObject(data);
            // Flag 0 is Base64.DEFAULT, the same flag unpackSerializable decodes with.
            return Base64.encodeToString(bo.toByteArray(), 0);
        } catch (Exception e) {
            return "";
        }
    }

    public static String packJson(Object data) {
        try {
            return mapper.writeValueAsString(data);
        } catch (Exception e) {
            return "";
        }
    }

    public static <T extends Serializable> T unpackSerializable(String data) {
        try {
            byte b[] = Base64.decode(data, 0);
            ByteArrayInputStream bi = new ByteArrayInputStream(b);
            ObjectInputStream si = new ObjectInputStream(bi);
            // The cast is unchecked, so a wrong type surfaces as ClassCastException where the
            // caller assigns the result, not here.
            return (T) si.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> unpackJsonArray(Class<T> clazz, String data) {
        List<T> result;
        try {
            TypeFactory factory = TypeFactory.defaultInstance();
            result = mapper.readValue(data, factory.constructCollectionType(List.class, clazz));
        } catch (Exception e) {
            result = Collections.emptyList();
        }
        return result;
    }

    public static <T> T unpackJson(TypeReference<T> type, String data, T defValue) {
        try {
            return mapper.readValue(data, type);
        } catch (Exception e) {
            return defValue;
        }
    }

    public static <T> T unpackJson(Class<T> type, String data) {
        return unpackJson(type, data, null);
    }

    public static <T> T unpackJson(Class<T> clazz, String data, T defValue) {
        try {
            return mapper.readValue(data, clazz);
        } catch (Exception e) {
            return defValue;
        }
    }

    public static <T> T unpackJson(Class<T> clazz, JsonNode data) {
        return unpackJson(clazz, data, null);
    }

    public static <T> T unpackJson(Class<T> clazz, JsonNode data, T defValue) {
        try {
            return mapper.treeToValue(data, clazz);
        } catch (Exception e) {
            return defValue;
        }
    }

    public static <T> T unpackJson(T target, String data) {
        try {
            // Writes into target in place; if parsing fails part way, fields read before the
            // failure keep their new values and the exception is dropped.
            mapper.readerForUpdating(target).readValue(data);
        } catch (Exception ignored) {
        }
        return target;
    }

    public static <T> T unpackJson(T target, JsonNode data) {
        try {
            mapper.readerForUpdating(target).readValue(data);
        } catch (Exception e) {
            // Unlike the String overload, this one prints failures instead of ignoring them
            // silently.
            e.printStackTrace();
        }
        return target;
    }
}
