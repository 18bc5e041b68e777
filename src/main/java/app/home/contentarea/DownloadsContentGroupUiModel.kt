/*
 * Describes the downloads row in the content area, holding a list of assets together with group
 * metadata. Apart from `title`, only the type, provider and content type are exposed through
 * getters.
 */
package app.home.contentarea

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.Asset.AssetType
import com.ixdezo.android.domain.model.content.ContentGroup

data class DownloadsContentGroupUiModel(
    private val uuid: String,
    private val contentAreaId: String?,
    private var name: String,
    private var type: ContentGroup.Type,
    private var appearanceType: ContentGroup.AppearanceType,
    private var provider: String,
    private var assets: List<Asset>,
    private var contentType: AssetType
) : ContentAreaItem {

    /**
     * Copied from the name at construction.
     */
    override val title: String = name

    fun getContentType(): AssetType {
        return contentType
    }

    fun getProvider(): String {
        return provider
    }

    fun getType(): ContentGroup.Type {
        return type
    }

    companion object {
        /**
         * Uses the same fixed string for both the uuid and the area id, and always sets the
         * content type to `MOVIE`, whatever the given assets contain.
         */
        fun create(title: String, assets: List<Asset>): DownloadsContentGroupUiModel {
            return DownloadsContentGroupUiModel(
                "DOWNLOADS_CONTENT_GROUP",
                "DOWNLOADS_CONTENT_GROUP",
                title,
                ContentGroup.Type.OTHER,
                ContentGroup.AppearanceType.SIMPLE,
                "",
                mutableListOf<Asset>().apply {
                    addAll(assets)
                },
                AssetType.MOVIE
            )
        }
    }
}
