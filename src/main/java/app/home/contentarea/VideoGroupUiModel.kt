/*
 * Holds the display state of a video group. The element count and content type come from the
 * constructor and can be replaced by `updateFromAssets`. `shouldShow` uses the count to hide empty
 * groups unless the group type is user-specific. `title` is copied from the name once, at
 * construction.
 */
package app.home.contentarea

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.Asset.AssetType
import com.ixdezo.android.domain.model.content.ContentGroup

data class VideoGroupUiModel(
    override val uuid: String,
    private var name: String,
    override var type: ContentGroup.Type,
    override var appearanceType: ContentGroup.AppearanceType,
    override var provider: String,
    override var contentType: AssetType,
    override var elementsListSize: Int = 0
) : ContentGroupModel {

    override val title: String = getName()

    /**
     * Uses the same rules as `ContentGroupUiModel2.shouldShow` but has no minimum count for sport
     * events; for example, one asset is enough to show the group.
     */
    override fun shouldShow(): Boolean {
        if (ContentGroup.isUserSpecific(type)) return true
        if (isEmpty()) return false
        return true
    }

    fun getElementCount(): Int {
        return elementsListSize
    }

    fun getName(): String {
        return name
    }

    fun isEmpty(): Boolean {
        return getElementCount() == 0
    }

    fun updateFromAssets(assets: List<Asset>) {
        elementsListSize = assets.size
        // An empty list makes `first()` throw, and the throw is caught here, so the content type
        // falls back to `NONE` while the count becomes 0.
        val value = runCatching { assets.first().type }.getOrElse { AssetType.NONE }
        contentType = value
    }

    companion object
}
