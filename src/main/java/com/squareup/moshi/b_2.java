/*
 * Converts between JSON arrays and Java arrays of any component type, primitive ones like int[]
 * included. The factory c accepts only array types requested without qualifier annotations. It
 * asks Moshi for the component's adapter and wraps the array adapter with nullSafe. Reading
 * buffers the elements in a list and then copies them into a typed array by reflection, while
 * writing walks the array by reflection.
 */
package com.squareup.moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Handles arrays. This handles both arrays of reference types like {@code String[]} as well as
 * arrays of primitive types like {@code int[]}. Recursively using Moshi to convert each component.
 */
final class b_2 extends JsonAdapter {
    /**
     * Returning null for a non-array type or for an annotated request lets Moshi try other
     * factories; for int[] the component type is int and its raw class is int.class.
     */
    public static final Factory c = new Factory() {
        @Override public JsonAdapter create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            Type elementType = Types.arrayComponentType(type);
            if (elementType == null) return null;
            if (!annotations.isEmpty()) return null;
            Class<?> elementClass = Types.getRawType(elementType);
            JsonAdapter<Object> elementAdapter = moshi.adapter(elementType);
            // nullSafe maps JSON null to a null array and back, so fromJson and toJson here never
            // receive a null array.
            return new b_2(elementClass, elementAdapter).nullSafe();
        }
    };

    /**
     * Raw component class used to create the result array, so an int component yields a real
     * primitive int[] rather than Integer[].
     */
    private final Class<?> a;
    private final JsonAdapter<Object> b;

    b_2(Class<?> elementType, JsonAdapter<Object> elementAdapter) {
        this.a = elementType;
        this.b = elementAdapter;
    }

    /**
     * The element count is unknown until endArray, so the elements are collected in a list before
     * the array is sized.
     */
    @Override public Object fromJson(JsonReader reader) throws IOException {
        List<Object> list = new ArrayList<>();

        reader.beginArray();
        while (reader.hasNext()) {
            list.add(b.fromJson(reader));
        }
        reader.endArray();

        // When a is primitive, Array.set unboxes each element, so an Integer fills an int slot,
        // and a null element makes it throw IllegalArgumentException.
        Object array = Array.newInstance(a, list.size());
        for (int i = 0; i < list.size(); i++) {
            Array.set(array, i, list.get(i));
        }
        return array;
    }

    @Override public void toJson(JsonWriter writer, Object value) throws IOException {
        writer.beginArray();
        for (int i = 0, size = Array.getLength(value); i < size; i++) {
            b.toJson(writer, Array.get(value, i));
        }
        writer.endArray();
    }

    @Override public String toString() {
        return b + ".array()";
    }
}
