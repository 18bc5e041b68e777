package app.common.model

/**
 * One image's URL per app language (the document's en_US, uk_UA and ru_RU keys).
 */
data class ImageUrls(
    val eng: String,
    val ua: String,
    val ru: String,
)
