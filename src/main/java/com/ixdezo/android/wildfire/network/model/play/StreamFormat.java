/*
 * Lists stream media formats together with the string each one uses in JSON; getJsonName
 * serializes and fromJson parses. Parsing accepts a plain text node, or an object whose value
 * field holds the text, matches names case-insensitively and falls back to Unknown. isVidewine
 * picks out the two Widevine formats, and for those Stream.getUrl swaps the scheme.
 */
package com.ixdezo.android.wildfire.network.model.play;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.JsonNode;

public enum StreamFormat {
    Unknown(""),
    SILENCE("SILENCE"),
    FLV("FLV"),
    HDS_WEB("HDS_WEB"),
    HLS_STB("HLS_STB"),
    HLS_TABLET("HLS_TABLET"),
    MP4_WEB("MP4_WEB"),
    MP4_MOBILE("MP4_MOBILE"),
    MEDIA_YOUTUBE("MEDIA_YOUTUBE"),
    MEDIA_HLS("MEDIA_HLS"),
    MEDIA_HLS_HIGH("MEDIA_HLS_HIGH"),
    MEDIA_WV("MEDIA_WV"),
    MEDIA_WV_HIGH("MEDIA_WV_HIGH"),
    MEDIA_VMX("MEDIA_VMX"),
    MEDIA_VMX_HIGH("MEDIA_VMX_HIGH"),
    MEDIA_HDS("MEDIA_HDS");

    public final String jsonName;

    StreamFormat(String jsonName) {
        this.jsonName = jsonName;
    }

    @JsonValue
    public String getJsonName() {
        return this.jsonName;
    }

    public boolean isVidewine() {
        return this == MEDIA_WV || this == MEDIA_WV_HIGH;
    }

    @JsonCreator
    public static StreamFormat fromJson(JsonNode node) {
        // Unwraps an object such as {"value":"MEDIA_HLS"} to its inner node before the text is
        // read.
        if (node.isObject()) {
            node = node.get("value");
        }

        return fromJson(node.asText());
    }

    public static StreamFormat fromJson(String json) {
        // Example: "media_wv_high" matches MEDIA_WV_HIGH; an unlisted name or null matches nothing
        // and yields Unknown.
        for (StreamFormat streamFormat : values()) {
            if (streamFormat.jsonName.equalsIgnoreCase(json)) {
                return streamFormat;
            }
        }
        return Unknown;
    }
}
