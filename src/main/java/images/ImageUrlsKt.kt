package images

import app.common.model.ImageUrls
import app.giveaway.domain.MultiLangText
import app.giveaway.mapping.localize

/**
 * The URL for the device language, chosen as the giveaway texts choose theirs.
 */
fun toImageUrl(imageUrls: ImageUrls): String = localize(MultiLangText(imageUrls.eng, imageUrls.ua, imageUrls.ru))
