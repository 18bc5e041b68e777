/*
 * Builds a VideoGroupUiModel from a ContentGroup, deriving its appearance from the trailer flag
 * and always marking its content as live channels.
 */
package com.ixdezo.android_avocado.feature.contentarea.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.feature.contentarea.uimodel.VideoGroupUiModel

class VideoGroupUiMapper : Mapper<ContentGroup, VideoGroupUiModel> {
    /**
     * Only playTrailer == true selects WITH_TRAILERS; false and null both give SIMPLE. A null
     * provider becomes an empty string, and contentType ignores the group's own type.
     */
    override fun mapSingle(source: ContentGroup) =
        VideoGroupUiModel(
            uuid = source.uuid,
            name = source.name,
            type = source.type,
            appearanceType = if (source.playTrailer == true) {
                ContentGroup.AppearanceType.WITH_TRAILERS
            } else {
                ContentGroup.AppearanceType.SIMPLE
            },
            provider = source.provider ?: "",
            assets = source.assets,
            contentType = Asset.AssetType.LIVE_CHANNEL
        )
}
