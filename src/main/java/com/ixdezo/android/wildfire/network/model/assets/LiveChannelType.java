package com.ixdezo.android.wildfire.network.model.assets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * Channel delivery type. jsonName is the string used on the wire.
 */
public enum LiveChannelType {
    IP("IP"),
    DTT("DTT"),
    /**
     * Returned for null or unrecognised names.
     */
    Unknown(""),
    Virtual("VIRTUAL");

    public final String jsonName;

    LiveChannelType(@NonNull String jsonName) {
        this.jsonName = jsonName;
    }

    /**
     * Create type from JSON node.
     *
     * @param node JSON node, either the type name or an object with a "value" field.
     * @return value.
     */
    @NonNull
    @JsonCreator
    public static LiveChannelType fromJson(@NonNull JsonNode node) {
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
    public static LiveChannelType fromJson(@Nullable String name) {
        // Matching ignores case, so "virtual" maps to Virtual.
        for (LiveChannelType value : values()) {
            if (value.jsonName.equalsIgnoreCase(name)) {
                return value;
            }
        }
        return Unknown;
    }

    /**
     * Serialisation writes jsonName, so Virtual is written as "VIRTUAL".
     */
    @JsonValue
    public String getJsonName() {
        return jsonName;
    }
}
