/*
 * Produces image lists and an ImagePool for a Vod. When the newer imagesSource list is non-empty
 * it is handed to ImagePoolNewMapper. Otherwise the legacy images list is used, and with neither
 * an empty result is returned. mapSingle turns a legacy list into a pool by matching each image's
 * type code to a slot.
 */
package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.wildfire.network.model.ImageEntity
import com.ixdezo.android.wildfire.network.model.assets.Vod
import com.ixdezo.android.domain.model.image.Image
import app.mapping2.Mapper2
import com.ixdezo.android.domain.model.asset.ImagePool

class ImagePoolMapper : Mapper2<List<Image>, ImagePool> {

    /**
     * Type codes compared with Image.type in mapSingle.
     */
    companion object {
        private const val SMALL_16_X_9 = "16_9_S"
        private const val SMALL_2_X_3 = "2_3_S"
        private const val MEDIUM_16_X_9 = "16_9_M"
        private const val MEDIUM_2_X_3 = "2_3_M"
        private const val EXTRA_LARGE_16_x_9 = "16_9_XL"
        private const val LARGE_3_X_1 = "3_1_L"
        private const val MEDIUM_3_X_1 = "3_1_M"
        private const val EXTRA_LARGE_3_X_1 = "3_1_XL"
        private const val LARGE_2_X_3 = "2_3_L"
        private const val LARGE_3_X_2 = "3_2_L"
        private const val MEDIUM_3_X_2 = "3_2_M"
        private const val SMALL_3_X_2 = "3_2_S"
        private const val EXTRA_LARGE_3_X_2 = "3_2_XL"
        private const val EXTRA_LARGE_2_X_3 = "2_3_XL"

        private const val IVI = "IVI"
        private const val STBCHCOVER = "STBCHCOVER"
        private const val STBCHLOGO = "STBCHLOGO"
    }

    /**
     * Created once per mapper and reused by every method below.
     */
    private val newImagePoolMapper = ImagePoolNewMapper()

    fun mapToImage(vod: Vod): List<Image> {
        return if (vod.imagesSource.isNullOrEmpty().not()) {
            // This branch runs only when imagesSource is non-null and non-empty, so the fallback
            // list is never what gets mapped.
            newImagePoolMapper.mapResponseToImageList(vod.imagesSource ?: listOf())
        } else {
            vod.images ?: listOf()
        }
    }

    fun mapToImageEntity(vod: Vod): List<ImageEntity> {
        return if (vod.imagesSource.isNullOrEmpty().not()) {
            newImagePoolMapper.mapResponseToImageEntityList(vod.imagesSource)
        } else {
            // When imagesSource is null or empty, fall back to images, or an empty list.
            vod.images ?: listOf()
        }
    }

    /**
     * Same choice as above, but between backgroundImagesSources and backgroundImages.
     */
    fun mapToBackgroundImageEntity(vod: Vod): List<ImageEntity> {
        return if (vod.backgroundImagesSources.isNullOrEmpty().not()) {
            newImagePoolMapper.mapResponseToImageEntityList(vod.backgroundImagesSources)
        } else {
            vod.backgroundImages ?: listOf()
        }
    }

    /**
     * The new format goes through mapResponseToImagePool. The legacy list goes through mapSingle,
     * and if there is neither, an empty ImagePool is returned.
     */
    fun mapToImagePool(vod: Vod): ImagePool = if (vod.imagesSource.isNullOrEmpty().not()) {
        newImagePoolMapper.mapResponseToImagePool(vod.imagesSource)
    } else {
        vod.images?.let { mapSingle(it) } ?: ImagePool()
    }

    /**
     * Several codes feed one slot: 2_3_S and 3_2_S fill small2x3; 2_3_M, 3_2_M and STBCHLOGO fill
     * medium2x3; IVI, 2_3_L and 3_2_L fill large2x3. Because each match overwrites, the last match
     * in list order wins. For example, [2_3_M "a", STBCHLOGO "b"] leaves medium2x3 = "b". Types
     * that match no branch are ignored.
     */
    override fun mapSingle(source: List<Image>): ImagePool {
        var small16x9: String? = null
        var small2x3: String? = null
        var medium16x9: String? = null
        var medium2x3: String? = null
        var large3x1: String? = null
        var large2x3: String? = null
        var extraLarge16x9: String? = null
        var extraLarge3x2: String? = null
        source.forEach { image ->
            when (image.type) {
                SMALL_16_X_9 -> small16x9 = image.url
                SMALL_2_X_3 -> small2x3 = image.url
                SMALL_3_X_2 -> small2x3 = image.url
                MEDIUM_16_X_9 -> medium16x9 = image.url
                MEDIUM_2_X_3 -> medium2x3 = image.url
                MEDIUM_3_X_2 -> medium2x3 = image.url
                STBCHLOGO -> medium2x3 = image.url
                EXTRA_LARGE_16_x_9 -> extraLarge16x9 = image.url
                EXTRA_LARGE_3_X_2 -> extraLarge3x2 = image.url
                IVI -> large2x3 = image.url
                LARGE_2_X_3 -> large2x3 = image.url
                LARGE_3_X_2 -> large2x3 = image.url
                LARGE_3_X_1 -> large3x1 = image.url
            }
        }
        // Arguments are positional and must follow ImagePool's constructor order. Positions 1–7
        // and 16 carry values, and positions 8–15 are always null here.
        return ImagePool(
            small16x9,
            small2x3,
            medium16x9,
            medium2x3,
            extraLarge16x9,
            large3x1,
            large2x3,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            extraLarge3x2
        )
    }
}
