package com.ixdezo.android.data.network.support

import f9.c_2

/**
 * Property userUuid is annotated with the name "uuid"; all fields non-null.
 */
data class SubscriberBody(
    @c_2("uuid") val userUuid: String,
    @c_2("type") val type: String,
    @c_2("userId") val userId: String,
    @c_2("mail") val mail: String
)
