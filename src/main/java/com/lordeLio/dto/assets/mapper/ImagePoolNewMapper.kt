/*
 * Converts the newer asset image response, where each entry has a base URL and a list of file
 * names, into image lists or an ImagePool. The list methods keep each entry's URL together with
 * its file names. The pool method classifies each file by the ImageTypes name contained in its
 * file name and builds the full URL as base URL, "/", then file name.
 */
package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.wildfire.network.model.ImageEntity
import com.ixdezo.android.wildfire.network.model.assets.AssetsImageEntityResponse
import com.ixdezo.android.wildfire.network.model.assets.ImgFile
import com.ixdezo.android.domain.model.image.Image
import com.ixdezo.android.domain.model.asset.ImagePool

class ImagePoolNewMapper {

    /**
     * Names are matched as substrings of file names, so a file is classified only if its name
     * contains text such as "IMAGE_2_3_M".
     */
    enum class ImageTypes {
        IMAGE_16_9_M, IMAGE_16_9_L, IMAGE_16_9_XL, IMAGE_3_1_M, IMAGE_3_1_L, IMAGE_3_1_XL,
        IMAGE_16_9_2_M, IMAGE_16_9_2_L, IMAGE_16_9_2_XL, IMAGE_2_3_S, IMAGE_2_3_M,
        IMAGE_2_3_L, IMAGE_2_3_XL, IMAGE_3_1_2_M, IMAGE_3_1_2_L, IMAGE_3_1_2_XL
    }

    /**
     * Rebuilt on every call. Keys are the constant names in declaration order, which decides which
     * type wins when a file name contains more than one.
     */
    private fun imageTypeByPrefix() = ImageTypes.entries.associateBy { it.name }

    // Name of the first image type whose name occurs in the file name, or null.
    private fun fileNameToImageType(filename: String): String? {
        return imageTypeByPrefix().entries.firstOrNull { entry ->
            filename.contains(entry.key)
        }?.value?.name
    }

    /**
     * Keeps the file names in input order; an empty input gives an empty list.
     */
    private fun mapImgFilesToImgFormates(imgFiles: List<ImgFile>): List<String> {
        val images = mutableListOf<String>()
        imgFiles.forEach { file ->
            images.add(file.fileName)
        }
        return images
    }

    /**
     * Entries whose imgFiles is null are dropped. An entry with an empty imgFiles list is still
     * kept, with no formats.
     */
    fun mapResponseToImageEntityList(images: List<AssetsImageEntityResponse>): List<ImageEntity> =
        if (images.isNotEmpty()) {
            val imagesList = mutableListOf<ImageEntity>()
            for (image in images) {
                val formats = image.imgFiles?.let { mapImgFilesToImgFormates(it) }
                if (formats != null) {
                    imagesList.add(ImageEntity(image.url, formats))
                }
            }
            imagesList
        } else {
            emptyList()
        }

    /**
     * Same rule as mapResponseToImageEntityList, but returned as List<Image>. The ImageEntity
     * values added on this path are accepted as Images.
     */
    fun mapResponseToImageList(images: List<AssetsImageEntityResponse>): List<Image> =
        if (images.isNotEmpty()) {
            val imagesList = mutableListOf<Image>()
            for (image in images) {
                val formats = image.imgFiles?.let { mapImgFilesToImgFormates(it) }
                if (formats != null) {
                    imagesList.add(ImageEntity(image.url, formats))
                }
            }
            imagesList
        } else {
            emptyList()
        }

    fun mapResponseToImagePool(source: List<AssetsImageEntityResponse>): ImagePool {
        if (source.isEmpty()) return ImagePool()

        val map = mutableMapOf<String, String>()

        source.forEach { asset ->
            val baseUrl = "${asset.url}"
            asset.imgFiles?.forEach { img ->
                val type = fileNameToImageType(img.fileName) ?: return@forEach
                // The first file seen for a type wins across all entries in order. For example,
                // entry url "u" with file "a_IMAGE_2_3_M.jpg" stores "u/a_IMAGE_2_3_M.jpg", and
                // later IMAGE_2_3_M files are ignored.
                if (!map.containsKey(type)) {
                    map[type] = "$baseUrl/${img.fileName}"
                }
            }
        }

        // Returns an empty pool when no file was classified.
        if (map.isEmpty()) return ImagePool()

        // The base type is preferred, and the "_2_" variant is used only when the base type is
        // absent.
        val medium16x9 = map[ImageTypes.IMAGE_16_9_M.name] ?: map[ImageTypes.IMAGE_16_9_2_M.name]
        val large16x9 = map[ImageTypes.IMAGE_16_9_L.name] ?: map[ImageTypes.IMAGE_16_9_2_L.name]
        val xl16x9 = map[ImageTypes.IMAGE_16_9_XL.name] ?: map[ImageTypes.IMAGE_16_9_2_XL.name]

        val medium3x1 = map[ImageTypes.IMAGE_3_1_M.name] ?: map[ImageTypes.IMAGE_3_1_2_M.name]
        val large3x1 = map[ImageTypes.IMAGE_3_1_L.name] ?: map[ImageTypes.IMAGE_3_1_2_L.name]
        val xl3x1 = map[ImageTypes.IMAGE_3_1_XL.name] ?: map[ImageTypes.IMAGE_3_1_2_XL.name]

        // Unlike xl16x9, this reads only the base XL type, with no "_2_" fallback.
        val xl16x9Hd = map[ImageTypes.IMAGE_16_9_XL.name]
        val small2x3 = map[ImageTypes.IMAGE_2_3_S.name]
        val medium2x3 = map[ImageTypes.IMAGE_2_3_M.name]
        val large2x3 = map[ImageTypes.IMAGE_2_3_L.name]

        // Positions 2, 4, 5 and 7 hold the same kinds as in ImagePoolMapper.mapSingle. Positions
        // 8–13 are filled only by this path, while 1, 3, 6 and 14–16 stay null.
        return ImagePool(
            null,
            small2x3,
            null,
            medium2x3,
            xl16x9Hd,
            null,
            large2x3,
            medium3x1,
            large3x1,
            xl3x1,
            medium16x9,
            large16x9,
            xl16x9,
            null,
            null,
            null
        )
    }
}
