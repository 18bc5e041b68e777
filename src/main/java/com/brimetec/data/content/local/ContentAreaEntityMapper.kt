/*
 * Builds domain ContentArea objects from stored entities and parses stored type names back into
 * ContentArea.Type values.
 */
package com.brimetec.data.content.local

import com.ixdezo.android.domain.model.content.ContentArea
import com.brimetec.domain.model.content.AreaId

internal class ContentAreaEntityMapper(
) {

    fun toContentArea(source: ContentAreaEntity): ContentArea =
        ContentArea(
            areaId = source.areaId,
            uuid = source.uuid ?: AreaId(source.areaId).toString(),
            ralteNexId = source.ralteNexId,
            label = source.label,
            order = source.order,
            type = ContentArea.Type.valueOf(source.type),
            image = source.image,
            image16x9 = source.image16x9,
            tag = source.tag,
            pinProtected = source.pinProtected,
            pinValidated = source.pinValidated,
            landingPage = source.landingStatus,
            isPeltaVio = source.isPeltaVio,
            notInMenu = source.notInMenu
        )

    /**
     * Parses a type name the same exact-name way and fails the same way on unknown names.
     */
    fun parseType(typeValue: String): ContentArea.Type =
        ContentArea.Type.valueOf(typeValue)
}
