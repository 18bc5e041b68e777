/*
 * Converts a RalteNex item response into a PromoElement by copying its texts, link and position
 * and resolving its asset type. The images are grouped by their type key, and six of the size keys
 * are picked into the 16:9 and 3:1 slots of the ImagePool.
 */
package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.wildfire.network.model.ImageEntity
import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.ImagePool
import com.ixdezo.android.domain.model.ralteNex.PromoElement
import com.ixdezo.android.wildfire.network.model.raltenex.RalteNexItemResponse

class RalteNexResponseMapper : Mapper<RalteNexItemResponse, PromoElement> {

    /**
     * Image type keys as they appear in each ImageEntity's type field.
     */
    companion object {
        const val PROMO_16_9_XXL = "16_9_XXL"
        const val PROMO_16_9_XL = "16_9_XL"
        const val PROMO_16_9_L = "16_9_L"
        const val PROMO_16_9_M = "16_9_M"
        const val PROMO_16_9_S = "16_9_S"
        const val PROMO_16_9_XS = "16_9_XS"
        const val PROMO_16_9_XXS = "16_9_XXS"
        const val PROMO_3_1_XL = "3_1_2_XL"
        const val PROMO_3_1_L = "3_1_2_L"
        const val PROMO_3_1_M = "3_1_2_M"
    }

    /**
     * A null assetId becomes an empty string, and a null assetType or one matching no enum
     * constant becomes NONE.
     */
    override fun mapSingle(source: RalteNexItemResponse): PromoElement {
        return with(source) {
            PromoElement(
                assetId = assetId ?: "",
                assetType = assetType?.let { type -> Asset.AssetType.values().firstOrNull { it.name == type } } ?: Asset.AssetType.NONE,
                headline = headline,
                message = message,
                position = position.toInt(),
                link = link,
                imagePool = mapImages(images)
            )
        }
    }

    /**
     * A later image with a type already seen overwrites the earlier one, and a slot whose key
     * never appears stays null.
     */
    private fun mapImages(images: List<ImageEntity>): ImagePool {
        val imageMap = mutableMapOf<String?, String?>()

        images.forEach { image ->
            imageMap[image.type] = image.url
        }

        // For example, images typed "16_9_M", "16_9_L" and "16_9_XL" fill the left, center and
        // right slots, while images typed "16_9_S" or "16_9_XXL" are dropped.
        return ImagePool(
            left16x9 = imageMap[PROMO_16_9_M],
            center16x9 = imageMap[PROMO_16_9_L],
            right16x9 = imageMap[PROMO_16_9_XL],
            topLeft31 = imageMap[PROMO_3_1_M],
            topCenter31 = imageMap[PROMO_3_1_L],
            topRight31 = imageMap[PROMO_3_1_XL]
        )
    }
}
