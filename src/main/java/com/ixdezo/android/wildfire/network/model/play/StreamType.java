/*
 * Lists stream kinds with their JSON names and parses them the same way as StreamFormat: an object
 * node is unwrapped to its value field, names match case-insensitively, and anything unlisted
 * becomes Unknown.
 */
package com.ixdezo.android.wildfire.network.model.play;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.JsonNode;

public enum StreamType {
    Unknown(""),
    Video("Video"),
    Trailer("Trailer"),
    Silence("Silence");

    public final String jsonName;

    StreamType(String jsonName) {
        this.jsonName = jsonName;
    }

    @JsonValue
    public String getJsonName() {
        return this.jsonName;
    }

    @JsonCreator
    public static StreamType fromJson(JsonNode node) {
        if (node.isObject()) {
            node = node.get("value");
        }

        return fromJson(node.asText());
    }

    public static StreamType fromJson(String json) {
        // Example: "video" and "VIDEO" both give Video. Unknown is the fallback here and also acts
        // as the wildcard in Stream.from.
        for (StreamType streamType : values()) {
            if (streamType.jsonName.equalsIgnoreCase(json)) {
                return streamType;
            }
        }
        return Unknown;
    }
}
