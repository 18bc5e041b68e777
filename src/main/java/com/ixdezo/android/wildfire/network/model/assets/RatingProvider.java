package com.ixdezo.android.wildfire.network.model.assets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * Source of a rating score. jsonName is the string used on the wire.
 */
public enum RatingProvider {
    /**
     * Returned for null or unrecognised provider names.
     */
    Unknown(""),
    IMDB("IMDB"),
    Kinopoisk("Kinopoisk"),
    /**
     * The wire name differs from the constant name, so serialisation writes "ROTTEN_TOMATOES".
     */
    RottenTomatoes("ROTTEN_TOMATOES");

    public final String jsonName;

    RatingProvider(@NonNull String jsonName) {
        this.jsonName = jsonName;
    }

    /**
     * Create type from JSON node.
     *
     * @param node JSON node, either the provider name or an object with a "value" field.
     * @return value.
     */
    @NonNull
    @JsonCreator
    public static RatingProvider fromJson(@NonNull JsonNode node) {
        JsonNode value = node.isObject() ? node.get("value") : node;
        return fromJson(value.asText());
    }

    /**
     * Create value instance from JSON type name.
     *
     * @param name name.
     * @return value, {@link #Unknown} if passed value type is null or not found in list.
     */
    @NonNull
    public static RatingProvider fromJson(@Nullable String name) {
        // Matching ignores case, so "imdb" maps to IMDB.
        for (RatingProvider value : values()) {
            if (value.jsonName.equalsIgnoreCase(name)) {
                return value;
            }
        }
        return Unknown;
    }

    @JsonValue
    public String getJsonName() {
        return jsonName;
    }
}
