package com.ixdezo.android.wildfire.network.model.enums

import com.fasterxml.jackson.annotation.JsonValue

/**
 * The social network a login came through, by its network name; Unknown for an own account.
 */
enum class SocialNetworkType(@get:JsonValue val jsonName: String) {
    Unknown(""),
    Facebook("FACEBOOK"),
    Twitter("TWITTER")
}
