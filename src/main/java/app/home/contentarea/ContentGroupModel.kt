package app.home.contentarea

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup

/**
 * A content group row that shows assets: its paging reads elementsListSize, and shouldShow decides
 * whether the row appears at all.
 */
interface ContentGroupModel : ContentGroupItem {
    val appearanceType: ContentGroup.AppearanceType
    val provider: String
    val contentType: Asset.AssetType
    val elementsListSize: Int

    fun shouldShow(): Boolean

    // An asset row holds no compilations.
    override fun hasCompilations(): Boolean = false
}
