/*
 * Sorts a flat list of typed images into the fixed slots of an ImagePool, keyed by each image's
 * type string. Types that match no slot are ignored.
 */
package com.brimetec.data.network.wildfire.mapper.asset

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.asset.ImagePool
import com.ixdezo.android.domain.model.image.Image

class ImagePoolMapper : Mapper<List<Image>, ImagePool> {

    override fun mapSingle(source: List<Image>): ImagePool {
        var smallOneOne: String? = null
        var smallTwoThree: String? = null
        var mediumOneOne: String? = null
        var mediumTwoThree: String? = null
        var largeOneOne: String? = null
        var largeThreeOne: String? = null
        var largeTwoThree: String? = null
        // When several images fill the same slot, the last one in the list wins. "IVI", "2_3_L"
        // and "2_3_XL" all write largeTwoThree, and "3_1_L" and "3_1_XL" both write largeThreeOne.
        // For example, [2_3_L→a, 2_3_XL→b] leaves largeTwoThree = b.
        for (image in source) {
            when (image.type) {
                "IVI",
                "2_3_L" -> largeTwoThree = image.url

                "3_1_L" -> largeThreeOne = image.url
                "2_3_XL" -> largeTwoThree = image.url
                "16_9_S" -> smallOneOne = image.url
                "2_3_S" -> smallTwoThree = image.url
                "16_9_M" -> mediumOneOne = image.url
                "2_3_M" -> mediumTwoThree = image.url
                "16_9_XL" -> largeOneOne = image.url
                "3_1_XL" -> largeThreeOne = image.url
            }
        }
        // The last three pool slots are always null. An empty list yields a pool in which every
        // slot is null.
        return ImagePool(
            smallOneOne,
            smallTwoThree,
            mediumOneOne,
            mediumTwoThree,
            largeOneOne,
            largeThreeOne,
            largeTwoThree,
            null,
            null,
            null
        )
    }

    companion object
}
