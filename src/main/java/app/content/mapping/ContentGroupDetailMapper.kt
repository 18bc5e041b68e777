/*
 * Maps a ContentGroup to a ContentGroupUiModel2, using realUuid as its id and deriving the
 * appearance from the trailer flag. The model is then filled from the group's assets in the apply
 * block.
 */
package app.content.mapping

import app.home.contentarea.ContentGroupUiModel2
import app.mapping2.Mapper2
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup

class ContentGroupDetailMapper :
    Mapper2<ContentGroup, ContentGroupUiModel2> {
    override fun mapSingle(source: ContentGroup): ContentGroupUiModel2 =
        ContentGroupUiModel2(
            contentAreaId = source.contentAreaId,
            uuid = source.realUuid,
            name = source.name,
            type = source.type,
            appearanceType = source.takeIf { (it.playTrailer == true) }
                ?.let { ContentGroup.AppearanceType.WITH_TRAILERS }
                ?: ContentGroup.AppearanceType.SIMPLE,
            provider = source.provider.orEmpty(),
            contentType = Asset.AssetType.NONE,
            imageAspectRatio = source.imageAspectRatio,
        ).apply { updateFromAssets(source.assets) }
}
