package com.ixdezo.android.wildfire.network.model.enums

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * Account state of a subscriber as the server names it; anything else reads as Unknown.
 */
enum class RegistrationStatus(@get:JsonValue val jsonName: String) {
    Active("Active"),
    Inactive("Inactive"),
    Frozen("Frozen"),
    Blocked("Blocked"),
    Registered("Registered"),
    Premium("Premium"),
    Unknown("");

    companion object {
        @JsonCreator
        fun fromJson(name: String?): RegistrationStatus =
            values().firstOrNull { it.jsonName.equals(name, ignoreCase = true) } ?: Unknown
    }
}
