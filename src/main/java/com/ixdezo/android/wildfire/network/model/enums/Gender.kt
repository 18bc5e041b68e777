/*
 * Gender as written in JSON, with Unknown as the fallback.
 */
package com.ixdezo.android.wildfire.network.model.enums

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class Gender constructor(@get:JsonValue val jsonName: String) {
    Unknown(""),
    Male("MALE"),
    Female("FEMALE");

    companion object {
        /**
         * Matches the JSON text without regard to case, so "male" gives Male. Null or unmatched
         * text gives Unknown.
         */
        @JsonCreator
        fun fromJson(name: String?): Gender {
            for (e in values()) if (e.jsonName.equals(name, ignoreCase = true)) return e
            return Unknown
        }
    }
}
