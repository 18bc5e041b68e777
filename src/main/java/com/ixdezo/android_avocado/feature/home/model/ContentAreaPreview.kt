/*
 * Groups content-area tiles into one home banner with a layout choice. It also derives a sort key
 * from the layout's numeric code plus the tiles' own order values.
 */
package com.ixdezo.android_avocado.feature.home.model

import app.home.contentarea.BannerElement
import com.ixdezo.android.domain.model.content.AvocadoBanner
import com.ixdezo.android_avocado.feature.contentarea.uimodel.AvocadoUiBanner
import home.contentarea.ContentAreaConfig

data class ContentAreaPreview(
    private val type: AvocadoBanner.Type = AvocadoBanner.Type.CONTENT_AREA,
    private val position: Int = 0,
    override val title: String,
    val contentAreasConfig: ContentAreaConfig = ContentAreaConfig.DefaultVariant,
    val layoutType: LayoutType?,
    val contentAreas: List<ContentAreaData>
) : BannerElement, AvocadoUiBanner {

    enum class LayoutType(private val type: Int) {
        FULL_WIDTH_RECT(10),
        SINGLE_SQUARE(11),
        SINGLE_RECT(12),
        DOUBLE_SQUARE(13),
        DOUBLE_RECT(14),
        DOUBLE_RECT_HORIZONTAL(15),
        TRIPLE_RIGHT(16),
        TRIPLE_LEFT(17);

        fun getType() = type
    }

    /**
     * The key is the layout code plus the sum of the tile orders, and a missing layout counts as
     * -1. For example, DOUBLE_SQUARE (13) with tile orders 1 and 2 gives 16, and no layout with no
     * tiles gives -1.
     */
    val totalOrder: Int
        get() = (layoutType?.getType() ?: -1) + contentAreas.sumOf { it.order }

    companion object
}
