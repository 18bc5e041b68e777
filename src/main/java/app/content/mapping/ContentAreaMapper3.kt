/*
 * Converts a domain content area into its UI model by turning each content group among the area's
 * elements into a group UI model that carries its filters, and by copying the area's own fields
 * across.
 */
package app.content.mapping

import app.home.contentarea.ContentAreaUiModel
import app.mapping2.Mapper2
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioContentGroupUiModel
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioFilter

class ContentAreaMapper3 : Mapper2<ContentArea, ContentAreaUiModel> {

override fun mapSingle(source: ContentArea): ContentAreaUiModel {
    // Elements that are not content groups are dropped, and the remaining groups keep their
    // original order.
    val uiGroups = source
    .areaElements
    .filterIsInstance<ContentGroup>()
    .map { group ->
        PeltaVioContentGroupUiModel(
            group.uuid,
            group.name,
            group.isTableView,
            group.imageAspectRatio,
            mapFilters(group)
        )
    }

    // The domain's pinValidated flag becomes pinCodeValid here; every other field keeps its name.
    return ContentAreaUiModel(
    uuid = source.uuid,
    label = source.label,
    type = source.type,
    areaId = source.areaId,
    order = source.order,
    image = source.image,
    image16x9 = source.image16x9,
    areaElements = uiGroups,
    pinProtected = source.pinProtected,
    pinCodeValid = source.pinValidated,
    isPeltaVio = source.isPeltaVio)
}

private fun mapFilters(group: ContentGroup): List<PeltaVioFilter> {
    // A group with null filters yields an empty list, and each filter is stamped with its owning
    // group's uuid.
    val filters = group.filters ?: return emptyList()
    return filters.map { filter -> PeltaVioFilter(filter.id, group.uuid, filter.title) }
}
}
