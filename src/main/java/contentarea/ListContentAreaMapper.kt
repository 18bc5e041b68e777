/*
 * Lays out content areas as a flat list of previews, returned directly rather than wrapped in a
 * group banner. Up to 4 areas become square pairs with a full-width leftover. More areas become
 * alternating triples followed by rectangle pairs.
 */
package contentarea

import app.state.AbHomeContentAreasConfigUseCase
import app.banner3.ContentAreaBanner
import com.ixdezo.android.domain.model.content.AvocadoBanner
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview.LayoutType
import app.home.contentarea.BannerElement
import app.resources2.ResourceProvider

class ListContentAreaMapper(
    private val resourceProvider: ResourceProvider,
    abHomeContentAreasConfigUseCase: AbHomeContentAreasConfigUseCase
) : ContentAreaMapper2(
    configUseCase = abHomeContentAreasConfigUseCase
) {

    private fun buildTripleAndDoubleLayout(
        contentAreas: List<ContentAreaData>
    ): List<ContentAreaPreview> {
        // 7 areas give 2 triples with remainder 1; the odd case lowers size to 5, so 5 % 3 + 2 = 4
        // areas form two pairs and one triple covers the first 3. groupAreas passes more than 4
        // areas, so a remainder of 1 only occurs at 7 or more, which leaves at least one triple.
        var size = contentAreas.size
        var tripleGroupSize = size / 3
        var doubleGroupSize = size % 3
        // An odd remainder cannot be split into pairs, so one triple becomes pairs as well
        if (doubleGroupSize % 2 != 0) {
            size -= 2
            doubleGroupSize = size % 3 + 2
            tripleGroupSize--
        }

        val previewList = mutableListOf<ContentAreaPreview>()
        // take of the triple areas and takeLast of the pair areas split the list exactly, since 3
        // times the triple count plus the pair areas equals the original size.
        val tripleGroup = contentAreas.take(tripleGroupSize * 3)
            .windowed(3, 3)
        previewList.addAll(buildTripleRightLeftLayout(tripleGroup))

        val doubleGroup = contentAreas.takeLast(doubleGroupSize)
            .windowed(2, 2)
        val images = doubleGroup.map { areas ->
            createContentAreaPreview(areas, LayoutType.DOUBLE_RECT)
        }
        previewList.addAll(images)
        return previewList
    }

    /**
     * windowed with partial windows keeps a trailing lone area, which becomes FULL_WIDTH_RECT: 3
     * areas give one DOUBLE_SQUARE and one FULL_WIDTH_RECT.
     */
    private fun buildDoubleSquareLayout(contentAreas: List<ContentAreaData>): List<ContentAreaPreview> {
        return contentAreas.windowed(2, 2, true).map { areas ->
            if (areas.size == 1) {
                createContentAreaPreview(areas, LayoutType.FULL_WIDTH_RECT)
            } else {
                createContentAreaPreview(areas, LayoutType.DOUBLE_SQUARE)
            }
        }
    }

    /**
     * Starts with TRIPLE_RIGHT at index 0 and alternates with TRIPLE_LEFT.
     */
    private fun buildTripleRightLeftLayout(tripleGroup: List<List<ContentAreaData>>) =
        tripleGroup.mapIndexed { index, areas ->
            if (index % 2 == 0) {
                createContentAreaPreview(areas, LayoutType.TRIPLE_RIGHT)
            } else {
                createContentAreaPreview(areas, LayoutType.TRIPLE_LEFT)
            }
        }

    override fun groupAreas(
        areas: List<ContentAreaData>
    ): List<BannerElement> {
        return if (areas.size <= 4) {
            buildDoubleSquareLayout(areas)
        } else {
            buildTripleAndDoubleLayout(areas)
        }
    }

    override fun createBannerArea(areas: List<ContentAreaData>): BannerElement {
        return ContentAreaBanner(
            resourceProvider.getStringOrEmpty(R.string.home_category_title),
            0,
            AvocadoBanner.Type.CONTENT_AREA,
            areas
        )
    }

    companion object {
        @JvmField
        val SPAN_COUNT = ResourceProvider.SPAN_COUNT
    }
}
