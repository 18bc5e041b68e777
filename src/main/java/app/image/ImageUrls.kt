package app.image

/**
 * The three sizes of one image: small and big renditions and the raw original.
 */
data class ImageUrls(
    val small: String,
    val big: String,
    val raw: String
)
