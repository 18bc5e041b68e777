/*
 * Holds a spotlight's image URLs and its redirectTo destination string.
 */
package app.spotlight.model

import app.common.model.ImageUrls

data class SpotlightUI(
    val imageUrls: ImageUrls,
    val redirectTo: String,
)
