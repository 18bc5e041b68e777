package feedback

import f9.c_2

/**
 * Nested under "subscriber"; userUuid is sent under the "uuid" key.
 */
data class Subscriber(
    @c_2("uuid") val userUuid: String,
    @c_2("type") val type: String,
)
