/*
 * Converts a domain ContentArea into a ContentAreaUiModel by copying the area's own fields and
 * rebuilding its element list. mapSingle passes areaElements to mapContentGroups, which keeps only
 * ContentGroup entries and turns each into a PeltaVioContentGroupUiModel. mapFilters then attaches
 * that group's filters, each tagged with the owning group's uuid.
 */
package com.ixdezo.android_avocado.feature.contentarea.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.feature.contentarea.uimodel.ContentAreaUiModel
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioContentGroupUiModel
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioFilter

class SportAreaUiMapper : Mapper<ContentArea, ContentAreaUiModel> {

    private fun mapFilters(contentGroup: ContentGroup): List<PeltaVioFilter> {
        // A null filter list becomes an empty list, so the UI model never holds null filters. Each
        // filter copies its group's uuid so it can be traced back to that group.
        return contentGroup.filters?.map { filter ->
            PeltaVioFilter(
                filterId = filter.id,
                contentGroupId = contentGroup.uuid,
                title = filter.title
            )
        } ?: emptyList()
    }

    private fun List<Any>.mapContentGroups(): List<PeltaVioContentGroupUiModel> {
        // Elements of any other type are dropped without error, and the remaining groups keep
        // their order. For example, [group A, other item, group B] yields two UI models, A then B.
        val contentGroups = filterIsInstance<ContentGroup>()
        return contentGroups.map { contentGroup ->
            PeltaVioContentGroupUiModel(
                uuid = contentGroup.uuid,
                name = contentGroup.name,
                isTableView = contentGroup.isTableView,
                imageAspectRatio = contentGroup.imageAspectRatio,
                filters = mapFilters(contentGroup)
            )
        }
    }

    override fun mapSingle(source: ContentArea): ContentAreaUiModel {
        // pinCodeValid is filled from the domain's pinValidated flag; all other fields keep their
        // names.
        return ContentAreaUiModel(
            uuid = source.uuid,
            label = source.label,
            areaId = source.areaId,
            order = source.order,
            image = source.image,
            image16x9 = source.image16x9,
            areaElements = source.areaElements.mapContentGroups(),
            type = source.type,
            isPeltaVio = source.isPeltaVio,
            pinProtected = source.pinProtected,
            pinCodeValid = source.pinValidated
        )
    }
}
