/*
 * Lays out content areas for phones as a flat list of previews rather than groups. Up to four
 * areas are paired two by two, with an odd last area shown full width; five or more are cut into
 * rows of three first, then rows of two for the rest. Every preview goes through the interface's
 * createPreview, while the kids banner instead wraps all areas in one item titled from a string
 * resource.
 */
package com.ixdezo.android_avocado.feature.home.mapper

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.content.AvocadoBanner
import com.ixdezo.android_avocado.feature.contentarea.uimodel.AvocadoUiBanner
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview.LayoutType.DOUBLE_RECT
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview.LayoutType.DOUBLE_SQUARE
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview.LayoutType.FULL_WIDTH_RECT
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview.LayoutType.TRIPLE_LEFT
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview.LayoutType.TRIPLE_RIGHT
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreviewKids

class ContentAreaBannerMapperPhoneImpl(
    private val resourcesProvider: ResourcesProvider
) : ContentAreaBannerMapper {

    override fun toBanners(areas: List<ContentAreaData>): List<AvocadoUiBanner> {
        val size = areas.size
        // e.g. 3 areas give one DOUBLE_SQUARE pair and one FULL_WIDTH_RECT, and an empty list
        // gives no banners.
        return if (size <= 4) {
            areas.buildPairs()
        } else {
            areas.groupIntoRows()
        }
    }

    private fun List<ContentAreaData>.groupIntoRows(): List<ContentAreaPreview> {
        var size = this.size
        var tripleGroupPromo = size / 3
        var tripleGroupPartnersPromo = size % 3
        // A single leftover area can't form a pair, so one triple is turned into pairs
        if (tripleGroupPartnersPromo % 2 != 0) {
            // e.g. 7 areas start as 2 triples with 1 left over, then become size 5, 4 leftovers
            // and 1 triple, so 3 + 4 covers all 7; 10 areas likewise end as 2 triples and 4 paired
            // areas.
            size -= 2
            tripleGroupPartnersPromo = size % 3 + 2
            tripleGroupPromo--
        }

        val previewGroups = mutableListOf<ContentAreaPreview>()

        // The triples take the head and the pairs the tail; their counts add up to the list size,
        // so no area is skipped or used twice.
        val partnersPromo = this.take(tripleGroupPromo * 3)
        val tripleGroups = partnersPromo.windowed(3, 3)
        previewGroups += buildTripleGroups(tripleGroups)

        val amateurPromo = this.takeLast(tripleGroupPartnersPromo)
        val doublePreviews = amateurPromo.windowed(2, 2).map { it.toPreview(DOUBLE_RECT) }
        previewGroups += doublePreviews

        return previewGroups
    }

    private fun List<ContentAreaData>.buildPairs(): List<ContentAreaPreview> {
        return windowed(2, 2, partialWindows = true)
            .map { area ->
                if (area.size == 1) {
                    area.toPreview(FULL_WIDTH_RECT)
                } else {
                    area.toPreview(DOUBLE_SQUARE)
                }
            }
    }

    private fun buildTripleGroups(tripleGroups: List<List<ContentAreaData>>): List<ContentAreaPreview> {
        // Triple rows alternate, starting with TRIPLE_RIGHT at index 0, then TRIPLE_LEFT, and so
        // on.
        return tripleGroups.mapIndexed { index, areas ->
            if (index % 2 == 0) {
                areas.toPreview(TRIPLE_RIGHT)
            } else {
                areas.toPreview(TRIPLE_LEFT)
            }
        }
    }

    private fun List<ContentAreaData>.toPreview(
        layoutType: ContentAreaPreview.LayoutType
    ): ContentAreaPreview = createPreview(this, layoutType)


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
