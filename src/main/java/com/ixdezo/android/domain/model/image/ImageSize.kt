package com.ixdezo.android.domain.model.image

/**
 * An image size the server can deliver: pixels, aspect ratio and the size name in the image url.
 */
data class ImageSize(
    val width: Int,
    val height: Int,
    val aspectRatio: AspectRatio,
    val name: String
) {
    // Area in pixels, to compare sizes.
    val square: Int
        get() = width * height
}
