/*
 * Fixes three named combinations of position, preview type and structure type for the home content
 * areas. Each variant is a singleton data object, so it compares equal only to itself, and the set
 * of variants is closed by the sealed parent.
 */
package home.contentarea

import com.ixdezo.android_avocado.feature.contentarea.data.AbHomeContentAreasPosition
import com.ixdezo.android_avocado.feature.contentarea.data.AbHomeContentAreasPreviewType
import com.ixdezo.android_avocado.feature.contentarea.data.AbHomeContentAreasStructureType

sealed class ContentAreaConfig(
    val position: AbHomeContentAreasPosition,
    val previewType: AbHomeContentAreasPreviewType,
    val structureType: AbHomeContentAreasStructureType
) {
    data object DefaultVariant : ContentAreaConfig(
        position = AbHomeContentAreasPosition.UNDER_PROMO_BANNER,
        previewType = AbHomeContentAreasPreviewType.HUGE_METROPLITKA,
        structureType = AbHomeContentAreasStructureType.GROUPER_LIST
    ) {
        /**
         * Replaces the generated data-object name, so printing this variant gives Default rather
         * than DefaultVariant. VariantB and VariantC keep their generated names.
         */
        override fun toString(): String = "Default"
    }

    data object VariantB : ContentAreaConfig(
        position = AbHomeContentAreasPosition.UNDER_PROMO_CAROUSEL,
        previewType = AbHomeContentAreasPreviewType.TINY_METROPLITKA,
        structureType = AbHomeContentAreasStructureType.LIST
    )

    data object VariantC : ContentAreaConfig(
        position = AbHomeContentAreasPosition.ON_TOP,
        previewType = AbHomeContentAreasPreviewType.TAB_LAYOUT,
        structureType = AbHomeContentAreasStructureType.LIST
    )
}
