/*
 * Converts a network promo item into a domain PromoElement, and builds its ImagePool from the
 * item's first image entry. mapSingle copies the text fields, resolves the asset type, and calls
 * toImagePool. toImagePool tags each file name with one of the ImageTypes keys and places the full
 * URLs into six 16:9 and 3:1 slots.
 */
package com.lordeLio.dto.raltenex.mapper

import com.ixdezo.android.wildfire.network.model.raltenex.RalteNexItemResponse
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.ralteNex.PromoElement
import app.mapping2.Mapper2
import com.ixdezo.android.domain.model.asset.ImagePool

/**
 * Stateless, so one instance can map any number of items.
 */
class RalteNexResponseMapper : Mapper2<RalteNexItemResponse, PromoElement> {

    /**
     * Substrings searched for in image file names; each also serves as a map key in toImagePool.
     */
    object ImageTypes {
        const val PROMO_16_9_2_M = "IMAGE_16_9_2_M"
        const val PROMO_16_9_2_L = "IMAGE_16_9_2_L"
        const val PROMO_16_9_2_XL = "IMAGE_16_9_2_XL"
        const val PROMO_16_9_M = "IMAGE_16_9_M"
        const val PROMO_16_9_L = "IMAGE_16_9_L"
        const val PROMO_16_9_XL = "IMAGE_16_9_XL"
        const val PROMO_3_1_2_M = "IMAGE_3_1_2_M"
        const val PROMO_3_1_2_L = "IMAGE_3_1_2_L"
        const val PROMO_3_1_2_XL = "IMAGE_3_1_2_XL"
        const val PROMO_3_1_M = "IMAGE_3_1_M"
        const val PROMO_3_1_L = "IMAGE_3_1_L"
        const val PROMO_3_1_XL = "IMAGE_3_1_XL"
    }

    override fun mapSingle(source: RalteNexItemResponse): PromoElement {
        // A null assetId becomes an empty string. assetType must equal an Asset.AssetType name
        // exactly, case included, or it falls back to NONE.
        return PromoElement(
            assetId = source.assetId ?: "",
            assetType = source.assetType?.let { type -> Asset.AssetType.values().firstOrNull { it.name == type } } ?: Asset.AssetType.NONE,
            headline = source.headline,
            message = source.message,
            position = source.position.toInt(),
            link = source.link,
            imagePool = source.toImagePool()
        )
    }

    /**
     * Builds the pool from only the first element of images; any further images are ignored.
     */
    fun RalteNexItemResponse.toImagePool(): ImagePool {
        val image = images?.firstOrNull()
        val baseUrl = image?.url
        val fileNames = image?.imgFiles

        // With no first image, a null or empty base URL, or no file names, the result is a default
        // ImagePool.
        if (baseUrl.isNullOrEmpty() || fileNames.isNullOrEmpty()) return ImagePool()

        // associate keeps the last entry for a repeated key, so if two files carry the same tag,
        // the later file's URL wins.
        val associatedImages = fileNames.associate { file ->
            val type = when {
                file.contains(ImageTypes.PROMO_16_9_M) -> ImageTypes.PROMO_16_9_M
                file.contains(ImageTypes.PROMO_16_9_L) -> ImageTypes.PROMO_16_9_L
                file.contains(ImageTypes.PROMO_16_9_XL) -> ImageTypes.PROMO_16_9_XL
                file.contains(ImageTypes.PROMO_3_1_M) -> ImageTypes.PROMO_3_1_M
                file.contains(ImageTypes.PROMO_3_1_L) -> ImageTypes.PROMO_3_1_L
                file.contains(ImageTypes.PROMO_3_1_XL) -> ImageTypes.PROMO_3_1_XL
                file.contains(ImageTypes.PROMO_16_9_2_M) -> ImageTypes.PROMO_16_9_2_M
                file.contains(ImageTypes.PROMO_16_9_2_L) -> ImageTypes.PROMO_16_9_2_L
                file.contains(ImageTypes.PROMO_16_9_2_XL) -> ImageTypes.PROMO_16_9_2_XL
                file.contains(ImageTypes.PROMO_3_1_2_M) -> ImageTypes.PROMO_3_1_2_M
                file.contains(ImageTypes.PROMO_3_1_2_L) -> ImageTypes.PROMO_3_1_2_L
                file.contains(ImageTypes.PROMO_3_1_2_XL) -> ImageTypes.PROMO_3_1_2_XL
                else -> "UNKNOWN"
            }
            // For example, base URL "b" and file "p_IMAGE_3_1_L.jpg" give the key IMAGE_3_1_L and
            // the value "b/p_IMAGE_3_1_L.jpg", which ends up in topCenter31.
            type to "$baseUrl/$file"
        }

        // The "_2" variants are used only when the primary variant is missing
        return ImagePool(
            left16x9 = associatedImages[ImageTypes.PROMO_16_9_M]
                ?: associatedImages[ImageTypes.PROMO_16_9_2_M],
            center16x9 = associatedImages[ImageTypes.PROMO_16_9_L]
                ?: associatedImages[ImageTypes.PROMO_16_9_2_L],
            right16x9 = associatedImages[ImageTypes.PROMO_16_9_XL]
                ?: associatedImages[ImageTypes.PROMO_16_9_2_XL],

            topLeft31 = associatedImages[ImageTypes.PROMO_3_1_M]
                ?: associatedImages[ImageTypes.PROMO_3_1_2_M],
            topCenter31 = associatedImages[ImageTypes.PROMO_3_1_L]
                ?: associatedImages[ImageTypes.PROMO_3_1_2_L],
            topRight31 = associatedImages[ImageTypes.PROMO_3_1_XL]
                ?: associatedImages[ImageTypes.PROMO_3_1_2_XL]
        )
    }
}
