/*
 * Maps a plain content group to its UI model, passing its assets through and choosing the
 * appearance from the trailer flag.
 */
package com.ixdezo.android_avocado.feature.contentarea.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.feature.contentarea.uimodel.ContentGroupUiModel

class ContentGroupUiMapper : Mapper<ContentGroup, ContentGroupUiModel> {

    override fun mapSingle(source: ContentGroup): ContentGroupUiModel {
        return ContentGroupUiModel(
            uuid = source.realUuid,
            contentAreaId = source.contentAreaId,
            name = source.name,
            type = source.type,
            appearanceType = if (source.playTrailer == true) ContentGroup.AppearanceType.WITH_TRAILERS else ContentGroup.AppearanceType.SIMPLE,
            provider = source.provider.orEmpty(),
            assets = source.assets,
            contentType = Asset.AssetType.NONE,
            imageAspectRatio = source.imageAspectRatio,
        )
    }
}
