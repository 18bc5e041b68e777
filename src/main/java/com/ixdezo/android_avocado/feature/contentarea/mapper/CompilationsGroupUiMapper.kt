/*
 * Builds the UI model for a compilations group from the group's identity and display settings
 * only.
 */
package com.ixdezo.android_avocado.feature.contentarea.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.feature.contentarea.uimodel.CompilationsGroupUiModel

class CompilationsGroupUiMapper : Mapper<ContentGroup, CompilationsGroupUiModel> {

    override fun mapSingle(source: ContentGroup): CompilationsGroupUiModel {
        // The compilations list always starts empty and contentType is always NONE; the group's
        // displayName flag becomes shouldDisplayName, and a null provider becomes an empty string.
        return CompilationsGroupUiModel(
            contentAreaId = source.contentAreaId,
            uuid = source.uuid,
            name = source.name,
            type = source.type,
            provider = source.provider.orEmpty(),
            contentType = Asset.AssetType.NONE,
            compilations = emptyList(),
            appearanceType = source.appearanceType,
            imageAspectRatio = source.imageAspectRatio,
            shouldDisplayName = source.displayName,
        )
    }
}
