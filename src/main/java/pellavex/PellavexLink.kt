/*
 * A link with optional, nullable payload and tracking maps.
 */
package pellavex

data class PellavexLink(
    val link: String,
    val payload: Map<String, Any?>?,
    val tracking: Map<String, Any>?,
)
