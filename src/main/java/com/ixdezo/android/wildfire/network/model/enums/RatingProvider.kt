/*
 * Source of a rating, read from JSON either as plain text or as an object holding the text in
 * "value".
 */
package com.ixdezo.android.wildfire.network.model.enums

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.databind.JsonNode

enum class RatingProvider constructor(@get:JsonValue val jsonName: String) {
    Unknown(""),
    IMDB("IMDB"),
    Kinopoisk("Kinopoisk"),
    RottenTomatoes("ROTTEN_TOMATOES");

    companion object {
        @JsonCreator
        fun fromJson(node: JsonNode): RatingProvider {
            var node = node
            if (node.isObject) {
                node = node["value"]
            }
            return fromJson(node.asText())
        }

        /**
         * Case-insensitive match on jsonName. Null or unknown text gives Unknown.
         */
        fun fromJson(json: String?): RatingProvider {
            for (e in values()) if (e.jsonName.equals(json, ignoreCase = true)) return e
            return Unknown
        }
    }
}
