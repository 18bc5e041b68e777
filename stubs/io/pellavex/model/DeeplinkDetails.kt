// Stands in for the Pellavex SDK's received deep link (see io.pellavex.Pellavex).
package io.pellavex.model

data class DeeplinkDetails(
    val link: String?,
    val data: Map<String, Any>?,
    val tracking: Map<String, Any>?,
)
