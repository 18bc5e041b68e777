/*
 * Identifies one target screen by its content type and content id.
 */
package app.spotlight.model

import tv.oneplusone.spotlight.domain.model.SpotlightContentType

data class SpotlightScreen(
    val contentType: SpotlightContentType,
    val contentId: String,
)
