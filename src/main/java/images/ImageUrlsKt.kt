package images

import app.common.model.ImageUrls
import java.util.Locale

/**
 * The URL for the device language, as the giveaway texts pick theirs; other languages get English.
 */
fun toImageUrl(imageUrls: ImageUrls): String = when (Locale.getDefault().language) {
    "uk" -> imageUrls.ua
    "ru" -> imageUrls.ru
    else -> imageUrls.eng
}
