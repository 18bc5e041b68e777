/*
 * Base for mappers that turn content areas into home banner elements. createContentAreas asks the
 * config use case for the structure type, then either wraps every area in one preview without a
 * layout type or hands the list to the subclass's groupAreas. Subclasses build their groups from
 * createContentAreaPreview and createContentAreaGroup. resolveLayout is called again for each
 * preview built.
 */
package contentarea

import app.state.AbHomeContentAreasConfigUseCase
import app.banner3.PreviewBanner
import com.ixdezo.android.domain.model.content.AvocadoBanner
import com.ixdezo.android_avocado.feature.contentarea.data.AbHomeContentAreasStructureType
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview.LayoutType
import app.home.contentarea.BannerElement
import kotlin.random.Random

abstract class ContentAreaMapper2(
    private val configUseCase: AbHomeContentAreasConfigUseCase
) {
    abstract fun groupAreas(areas: List<ContentAreaData>): List<BannerElement>
    abstract fun createBannerArea(areas: List<ContentAreaData>): BannerElement

    fun createContentAreas(areas: List<ContentAreaData>): List<BannerElement> {
        return when (configUseCase.resolveLayout().structureType) {
            AbHomeContentAreasStructureType.LIST -> listOf(
                createContentAreaPreview(areas, null)
            )

            AbHomeContentAreasStructureType.GROUPER_LIST -> groupAreas(
                areas
            )
        }
    }

    fun createContentAreaPreview(
        areas: List<ContentAreaData>,
        layoutType: LayoutType?
    ) = ContentAreaPreview(
        type = AvocadoBanner.Type.CONTENT_AREA,
        title = "",
        contentAreasConfig = configUseCase.resolveLayout(),
        layoutType = layoutType,
        contentAreas = areas
    )

    /**
     * Each call draws a new random Long in 10,000..11,000 inclusive for the fifth argument, so two
     * groups built from the same previews can still differ there.
     */
    fun createContentAreaGroup(
        contentAreaPreviews: List<ContentAreaPreview>,
        count: Int,
    ) = PreviewBanner(
        "",
        0,
        AvocadoBanner.Type.CONTENT_AREA,
        contentAreaPreviews,
        (10_000L..11_000L).random(Random),
        count
    )
}
