/*
 * Converts a domain ContentArea into the home screen's ContentAreaData, copying most fields as
 * they are, turning null images into empty strings and deriving the area type from areaId, which
 * is also kept as assetId.
 */
package com.ixdezo.android_avocado.feature.home.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.content.ContentAreaMenuItem
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData

class ContentAreaDataMapper : Mapper<ContentArea, ContentAreaData> {
    override fun mapSingle(source: ContentArea): ContentAreaData {
        val type = parseAreaType(source.areaId)

        return ContentAreaData(
            type = type,
            order = source.order,
            uuid = source.uuid,
            title = source.label,
            image = source.image.orEmpty(),
            image16x9 = source.image16x9.orEmpty(),
            pinProtected = source.pinProtected,
            pinValidated = source.pinValidated,
            assetId = source.areaId,
            isPeltaVio = source.isPeltaVio
        )
    }

    /**
     * valueOf matches only the exact enum constant name and throws on anything else; runCatching
     * turns that failure into OTHER.
     */
    private fun parseAreaType(type: String): ContentAreaMenuItem.Type {
        return runCatching {
            ContentAreaMenuItem.Type.valueOf(type)
        }.getOrDefault(ContentAreaMenuItem.Type.OTHER)
    }
}
