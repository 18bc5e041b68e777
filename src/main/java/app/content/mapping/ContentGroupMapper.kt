/*
 * Produces a ContentGroupUiModel for a content group, copying its identity and display fields
 * while fixing the content type to NONE and leaving compilations empty.
 */
package app.content.mapping

import app.home.contentarea.ContentGroupUiModel
import app.mapping2.Mapper2
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup

/**
 * Maps a [ContentGroup] without its assets.
 */
class ContentGroupMapper : Mapper2<ContentGroup, ContentGroupUiModel> {
    /**
     * Unlike ContentGroupDetailMapper, this mapper keeps uuid rather than realUuid and uses the
     * group's own appearanceType. displayName is stored in the highlighted field.
     */
    override fun mapSingle(source: ContentGroup): ContentGroupUiModel =
        ContentGroupUiModel(
            id = source.contentAreaId,
            uuid = source.uuid,
            name = source.name,
            type = source.type,
            appearanceType = source.appearanceType,
            provider = source.provider.orEmpty(),
            contentType = Asset.AssetType.NONE,
            compilations = emptyList(),
            imageAspectRatio = source.imageAspectRatio,
            highlighted = source.displayName
        )
}
