/*
 * Maps a domain content area to its UI model, copying its fields and handing its elements to
 * ContentAreaElementUiMapper for per-type mapping.
 */
package com.ixdezo.android_avocado.feature.contentarea.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android_avocado.feature.contentarea.uimodel.ContentAreaUiModel

class ContentAreaUiMapper(
    private val contentAreaElementMapper: ContentAreaElementUiMapper
) : Mapper<ContentArea, ContentAreaUiModel> {

    override fun mapSingle(source: ContentArea): ContentAreaUiModel {
        return ContentAreaUiModel(
            uuid = source.uuid,
            label = source.label,
            areaId = source.areaId,
            order = source.order,
            image = source.image,
            image16x9 = source.image16x9,
            areaElements = contentAreaElementMapper.mapList(source.areaElements),
            type = source.type,
            isPeltaVio = source.isPeltaVio,
            pinProtected = source.pinProtected,
            pinCodeValid = source.pinValidated
        )
    }

    fun mapWithVersion(source: ContentArea, version: Int): ContentAreaUiModel {
        // The version is set on the freshly mapped model after construction, so only the returned
        // object carries it.
        return mapSingle(source = source).also { it.version = version }
    }
}
