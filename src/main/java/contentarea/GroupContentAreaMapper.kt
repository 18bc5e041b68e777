/*
 * Turns content areas into PreviewBanner groups that mix single-area and two-area previews, with
 * layout types chosen by group size. groupAreas sends up to 16 areas to buildSingleGroup and
 * longer lists to buildChunkedGroups. Each group builder picks a single count and two layouts.
 * buildPairedGroup then turns them into previews in list order and wraps them through
 * createContentAreaGroup.
 */
package contentarea

import app.state.AbHomeContentAreasConfigUseCase
import app.banner3.ContentAreaBanner
import app.banner3.PreviewBanner
import com.ixdezo.android.domain.model.content.AvocadoBanner
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview.LayoutType
import app.home.contentarea.BannerElement
import app.resources2.ResourceProvider
import com.ixdezo.android_avocado.feature.home.mapper.positiveOrOne

class GroupContentAreaMapper(
    private val resourceProvider: ResourceProvider,
    abHomeContentAreasConfigUseCase: AbHomeContentAreasConfigUseCase
) : ContentAreaMapper2(
    configUseCase = abHomeContentAreasConfigUseCase
) {

    /**
     * Before positiveOrOne, singles are size minus twice the tier value; 10 areas give 10 % 8 =
     * 2, so 6 singles, and the rest form pairs.
     */
    private fun buildSingleGroup(contentAreas: List<ContentAreaData>): BannerElement {
        val imagesRangeSize: Int
        val firstImageLayoutType: LayoutType
        val secondImageLayoutType: LayoutType
        when {
            // 3 areas: 3 % 2 = 1, so 3 - 2 = 1 FULL_WIDTH_RECT single before positiveOrOne, and
            // one DOUBLE_RECT pair.
            contentAreas.size < 5 -> {
                imagesRangeSize = contentAreas.size % 2
                firstImageLayoutType = LayoutType.FULL_WIDTH_RECT
                secondImageLayoutType = LayoutType.DOUBLE_RECT
            }

            // 7 areas: 7 % 4 = 3 gives 7 - 6 = 1 single before positiveOrOne, leaving six areas
            // for three DOUBLE_SQUARE pairs.
            contentAreas.size < 8 -> {
                imagesRangeSize = contentAreas.size % 4
                firstImageLayoutType = LayoutType.SINGLE_RECT
                secondImageLayoutType = LayoutType.DOUBLE_SQUARE
            }

            // 8 areas give 8 % 8 = 0 and stay eight singles before positiveOrOne; 15 give one
            // single and seven pairs.
            contentAreas.size < 16 -> {
                imagesRangeSize = contentAreas.size % 8
                firstImageLayoutType = LayoutType.SINGLE_SQUARE
                secondImageLayoutType = LayoutType.DOUBLE_RECT_HORIZONTAL
            }

            else -> {
                // The shown callers reach this with exactly 16 areas, where 16 - 16 = 0 before
                // positiveOrOne.
                imagesRangeSize = 8
                firstImageLayoutType = LayoutType.SINGLE_SQUARE
                secondImageLayoutType = LayoutType.DOUBLE_RECT_HORIZONTAL
            }
        }
        // coerceAtMost keeps the single count no larger than the list, so an empty list yields
        // zero singles.
        return buildPairedGroup(
            contentAreas = contentAreas,
            imagesRangeSize = (contentAreas.size - (imagesRangeSize * 2)).positiveOrOne()
                .coerceAtMost(contentAreas.size),
            firstImageLayoutType = firstImageLayoutType,
            secondImageLayoutType = secondImageLayoutType,
            isScrolling = true
        )
    }

    /**
     * Full 16-area chunks, and a last chunk of more than 8, each become a scrolling group; a last
     * chunk of 1 to 8 a small group: 20 areas give one group plus a small group of 4.
     */
    private fun buildChunkedGroups(contentAreas: List<ContentAreaData>): List<BannerElement> {
        val contentAreasChunks = contentAreas.chunked(16)
        val contentAreasPreviews = mutableListOf<BannerElement>()
        // Counts the chunks shown as scrolling groups: adding 7 rounds up only for a remainder
        // above 8, so 25 areas give 32 / 16 = 2 and 24 give 31 / 16 = 1.
        val tripleGroupSize = (contentAreas.size + 7) / 16
        // True exactly when the last chunk was left out of the take below, so each chunk goes to
        // one builder.
        val isLastOdd = contentAreas.size % 16 in 1..8
        contentAreasChunks.take(tripleGroupSize).forEach { chunk ->
            contentAreasPreviews.add(buildSingleGroup(chunk))
        }
        if (isLastOdd) {
            // The remainder is nonzero here, so last() is the partial chunk.
            contentAreasPreviews.add(buildSmallGroup(contentAreasChunks.last()))
        }
        return contentAreasPreviews
    }

    private fun buildPairedGroup(
        contentAreas: List<ContentAreaData>,
        imagesRangeSize: Int,
        firstImageLayoutType: LayoutType,
        secondImageLayoutType: LayoutType,
        isScrolling: Boolean
    ): PreviewBanner {
        val contentAreaPreviews = mutableListOf<ContentAreaPreview>()

        // take and takeLast throw on a negative count, so imagesRangeSize must stay between zero
        // and the list size.
        val firstImages = contentAreas.take(imagesRangeSize)
        val preparedFirstImages = firstImages.map { contentArea ->
            createContentAreaPreview(
                areas = mutableListOf(contentArea),
                layoutType = firstImageLayoutType
            )
        }
        contentAreaPreviews.addAll(preparedFirstImages)

        // takeLast covers exactly the areas that take skipped; windowed(2, 2) emits only full
        // pairs, so an odd remainder leaves its last area without a preview.
        val secondImages = contentAreas.takeLast(contentAreas.size - imagesRangeSize)
            .windowed(2, 2)
            .map { areas ->
                createContentAreaPreview(
                    areas = areas,
                    layoutType = secondImageLayoutType
                )
            }
        // 10 areas give 6 singles and 2 pairs, 8 previews in all, so a scrolling group passes 8 /
        // 2 = 4 into positiveOrOne.
        contentAreaPreviews.addAll(secondImages)
        // Scrolling groups pass half the preview count through positiveOrOne; fixed groups pass
        // the full count.
        return createContentAreaGroup(
            contentAreaPreviews,
            if (isScrolling) (contentAreaPreviews.size / 2).positiveOrOne() else contentAreaPreviews.size
        )
    }

    /**
     * Handles a last chunk of 1 to 8 areas with no positiveOrOne or cap, so singles are exactly
     * size minus twice the tier value: 1 area is one FULL_WIDTH_RECT, 3 are one SINGLE_RECT and a
     * DOUBLE_SQUARE pair, and 8 are four DOUBLE_RECT_HORIZONTAL pairs.
     */
    private fun buildSmallGroup(contentAreas: List<ContentAreaData>): BannerElement {
        val imagesRangeSize: Int
        val firstImageLayoutType: LayoutType
        val secondImageLayoutType: LayoutType
        when {
            contentAreas.size < 3 -> {
                imagesRangeSize = contentAreas.size / 2
                firstImageLayoutType = LayoutType.FULL_WIDTH_RECT
                secondImageLayoutType = LayoutType.DOUBLE_RECT
            }

            contentAreas.size < 5 -> {
                imagesRangeSize = contentAreas.size / 2
                firstImageLayoutType = LayoutType.SINGLE_RECT
                secondImageLayoutType = LayoutType.DOUBLE_SQUARE
            }

            contentAreas.size < 8 -> {
                imagesRangeSize = contentAreas.size % 4
                firstImageLayoutType = LayoutType.SINGLE_SQUARE
                secondImageLayoutType = LayoutType.DOUBLE_RECT_HORIZONTAL
            }

            else -> {
                imagesRangeSize = 4
                firstImageLayoutType = LayoutType.SINGLE_SQUARE
                secondImageLayoutType = LayoutType.DOUBLE_RECT_HORIZONTAL
            }
        }
        return buildPairedGroup(
            contentAreas = contentAreas,
            imagesRangeSize = contentAreas.size - (imagesRangeSize * 2),
            firstImageLayoutType = firstImageLayoutType,
            secondImageLayoutType = secondImageLayoutType,
            isScrolling = false
        )
    }

    override fun groupAreas(
        areas: List<ContentAreaData>
    ): List<BannerElement> {
        return if (areas.size <= 16) {
            mutableListOf(buildSingleGroup(areas))
        } else {
            buildChunkedGroups(areas)
        }
    }

    /**
     * Wraps all areas, ungrouped, in a ContentAreaBanner titled by the home category string.
     */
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
