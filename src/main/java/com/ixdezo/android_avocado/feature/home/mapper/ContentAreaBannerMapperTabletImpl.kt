/*
 * Lays out content areas for tablets as groups of previews. Up to 16 areas make one main group;
 * more are split into chunks of 16, each a main group, with a short last chunk of 1 to 8 areas
 * laid out as a smaller tail group. Both kinds pick from the count how many areas stay single and
 * how many are paired, and buildGroup puts the singles first, then the pairs, and sets the span
 * size.
 */
package com.ixdezo.android_avocado.feature.home.mapper

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.content.AvocadoBanner
import com.ixdezo.android_avocado.feature.contentarea.uimodel.AvocadoUiBanner
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview.LayoutType
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview.LayoutType.DOUBLE_RECT
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview.LayoutType.DOUBLE_RECT_HORIZONTAL
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview.LayoutType.DOUBLE_SQUARE
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview.LayoutType.FULL_WIDTH_RECT
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview.LayoutType.SINGLE_RECT
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview.LayoutType.SINGLE_SQUARE
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreviewGroup
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreviewKids

class ContentAreaBannerMapperTabletImpl(
    private val resourcesProvider: ResourcesProvider
) : ContentAreaBannerMapper {

    override fun toBanners(areas: List<ContentAreaData>): List<AvocadoUiBanner> {
        // Exactly 16 areas still fit one main banner, laid out as eight pairs.
        return if (areas.size <= 16) {
            listOf(buildMainBanner(areas))
        } else {
            buildSplitBanners(areas)
        }
    }

    private fun buildMainBanner(areas: List<ContentAreaData>): AvocadoUiBanner {
        val amount = areas.size
        // The first value is the number of two-area previews; buildGroup gets amount minus twice
        // it as its single count. e.g. 7 areas give 3 DOUBLE_SQUARE pairs and 1 SINGLE_RECT, 10
        // areas give 2 pairs and 6 singles, and 16 areas give 8 horizontal pairs. With 2 or 4
        // areas the pair count is 0, so every area is a single FULL_WIDTH_RECT.
        val (singleElementAmount, singleElementType, doubleElementType) = when {
            amount < 5 -> Triple(amount % 2, FULL_WIDTH_RECT, DOUBLE_RECT)
            amount < 8 -> Triple(amount % 4, SINGLE_RECT, DOUBLE_SQUARE)
            amount < 16 -> Triple(amount % 8, SINGLE_SQUARE, DOUBLE_RECT_HORIZONTAL)
            else -> Triple(8, SINGLE_SQUARE, DOUBLE_RECT_HORIZONTAL)
        }
        // coerceAtLeast covers a single area, where 1 - 2 would be negative.
        return areas.buildGroup(
            singleElementAmount = (amount - singleElementAmount * 2).coerceAtLeast(amount % 2),
            singleElementType = singleElementType,
            doubleElementType = doubleElementType,
            isBigGroup = true
        )
    }

    private fun buildSplitBanners(areas: List<ContentAreaData>): List<AvocadoUiBanner> {
        // Each full chunk of 16, and a last chunk of more than 8, becomes a main banner. The last
        // chunk becomes a tail banner when areas.size % 16 is from 1 to 8. e.g. 20 areas give one
        // main banner of 16 and a tail of 4.
        val splittedAreas = areas.chunked(16)
        // e.g. 25 areas give (25 + 7) / 16 = 2 main banners, the second holding 9, and no tail
        // since 25 % 16 is 9.
        val singleBannerAmount = (areas.size + 7) / 16
        val hasTailElements = areas.size % 16 in 1..8
        return buildList {
            splittedAreas.take(singleBannerAmount).forEach { elementsList ->
                add(buildMainBanner(elementsList))
            }
            if (hasTailElements) {
                val tailData = splittedAreas.last()
                add(buildTailBanner(tailData))
            }
        }
    }

    private fun buildTailBanner(areas: List<ContentAreaData>): AvocadoUiBanner {
        val amount = areas.size
        // Here too the first value is the pair count, e.g. 1 area gives one FULL_WIDTH_RECT, 4
        // areas two DOUBLE_SQUARE pairs, 5 areas one pair and 3 SINGLE_SQUARE, and 8 areas four
        // horizontal pairs.
        val (singleElementAmount, singleElementType, doubleElementType) = when {
            amount < 3 -> Triple(amount / 2, FULL_WIDTH_RECT, DOUBLE_RECT)
            amount < 5 -> Triple(amount / 2, SINGLE_RECT, DOUBLE_SQUARE)
            amount < 8 -> Triple(amount % 4, SINGLE_SQUARE, DOUBLE_RECT_HORIZONTAL)
            else -> Triple(4, SINGLE_SQUARE, DOUBLE_RECT_HORIZONTAL)
        }
        return areas.buildGroup(
            singleElementAmount = amount - singleElementAmount * 2,
            singleElementType = singleElementType,
            doubleElementType = doubleElementType,
            isBigGroup = false
        )
    }

    private fun List<ContentAreaData>.buildGroup(
        singleElementAmount: Int,
        singleElementType: ContentAreaPreview.LayoutType,
        doubleElementType: ContentAreaPreview.LayoutType,
        isBigGroup: Boolean
    ): ContentAreaPreviewGroup {
        // Singles come from the head and pairs from the tail; both callers pass a single count
        // that leaves an even tail, so windowed drops no area.
        val singles = take(singleElementAmount)
        val singlePreviews = singles.map { songElement ->
            listOf(songElement).toPreview(singleElementType)
        }
        val doubles = takeLast(size - singleElementAmount)
        val doublePreviews = doubles.windowed(2, 2).map { doubleElements ->
            doubleElements.toPreview(doubleElementType)
        }
        val previews = singlePreviews + doublePreviews
        // A main group spans half its preview count, at least 1, e.g. 8 previews span 4; a tail
        // group spans one per preview.
        val spanSize = if (isBigGroup) {
            (previews.size / 2).positiveOrOne()
        } else {
            previews.size
        }

        return previews.toGroup(spanSize)
    }

    private fun List<ContentAreaData>.toPreview(
        layoutType: LayoutType
    ) = createPreview(this, layoutType)

    /**
     * Each call gets a fresh random id from createGroup.
     */
    private fun List<ContentAreaPreview>.toGroup(spanSize: Int): ContentAreaPreviewGroup {
        return createGroup(this, spanSize)
    }

    override fun createKidsBanner(areas: List<ContentAreaData>): AvocadoUiBanner {
        return ContentAreaPreviewKids(
            title = resourcesProvider.getStringOrEmpty(R.string.content_groups_title),
            position = 0,
            type = AvocadoBanner.Type.CONTENT_AREA,
            contentAreas = areas
        )
    }

    companion object
}
