/*
 * Builds a video group UI model from a domain content group, choosing a trailer or simple
 * appearance, then fills the model from the group's assets.
 */
package app.content.mapping

import app.home.contentarea.VideoGroupUiModel
import app.mapping2.Mapper2
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup

class ContentGroupMapper2 : Mapper2<ContentGroup, VideoGroupUiModel> {

    override fun mapSingle(source: ContentGroup): VideoGroupUiModel {
        // A null playTrailer counts as false and gives SIMPLE, a null provider becomes an empty
        // string, and contentType is always LIVE_CHANNEL.
        val model = VideoGroupUiModel(
            uuid = source.uuid,
            name = source.name,
            type = source.type,
            appearanceType = if (source.playTrailer == true) ContentGroup.AppearanceType.WITH_TRAILERS
            else ContentGroup.AppearanceType.SIMPLE,
            provider = source.provider ?: "",
            contentType = Asset.AssetType.LIVE_CHANNEL
        )
        model.updateFromAssets(source.assets)
        return model
    }
}
