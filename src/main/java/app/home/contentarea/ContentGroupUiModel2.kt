/*
 * Holds the display state of one content group and decides whether it should be shown. The element
 * count and content type start from the constructor and are replaced by `updateFromAssets`.
 * `shouldShow` reads both values through `type` and `isEmpty`. The name, aspect ratio and redirect
 * item can each be changed through their setters. `isOnboardingRedirect` checks the redirect
 * item's `uiType`.
 */
package app.home.contentarea

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.Asset.AssetType
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.feature.contentarea.uimodel.RedirectUiType

data class ContentGroupUiModel2(
    private val contentAreaId: String?,
    override val uuid: String,
    private var name: String,
    override var type: ContentGroup.Type,
    override var appearanceType: ContentGroup.AppearanceType,
    override var provider: String,
    override var contentType: AssetType,
    override var elementsListSize: Int = 0,
    private var redirectItemUiModel: RedirectItemUiModel? = null,
    private var imageAspectRatio: ContentGroup.ImageAspectRatio
) : ContentGroupModel {

    /**
     * Read once at construction, so a later `setName` changes `getName()` but leaves `title` as it
     * was.
     */
    override val title: String = getName()

    override fun shouldShow(): Boolean {
        // User-specific groups are shown even when they have no elements, so this check comes
        // before the empty check.
        if (ContentGroup.isUserSpecific(type)) return true
        if (isEmpty()) return false
        // Sport event groups need at least three elements
        if (contentType == AssetType.SPORT_EVENT && getElementCount() < 3) return false
        return true
    }

    fun getElementCount(): Int {
        return elementsListSize
    }

    fun getImageAspectRatio(): ContentGroup.ImageAspectRatio {
        return imageAspectRatio
    }

    fun getName(): String {
        return name
    }

    fun getRedirectItem(): RedirectItemUiModel? {
        return redirectItemUiModel
    }

    fun isOnboardingRedirect(): Boolean {
        return redirectItemUiModel?.uiType == RedirectUiType.ONBOARDING
    }

    fun isEmpty(): Boolean {
        return elementsListSize == 0
    }

    fun setImageAspectRatio(value: ContentGroup.ImageAspectRatio) {
        imageAspectRatio = value
    }

    fun setName(value: String) {
        name = value
    }

    fun setRedirectItem(value: RedirectItemUiModel?) {
        redirectItemUiModel = value
    }

    /**
     * Call this after loading assets so that `shouldShow` sees the current count and type; for
     * example, two sport-event assets give a count of 2 and hide the group.
     */
    fun updateFromAssets(assets: List<Asset>) {
        elementsListSize = assets.size
        // On an empty list `first()` throws, and the throw is caught here, so the content type
        // becomes `NONE` and the count becomes 0.
        val value = runCatching { assets.first().type }.getOrElse { AssetType.NONE }
        contentType = value
    }

    companion object {
        /**
         * Builds a placeholder group with a null area id, blank strings, no elements and no
         * redirect; it is hidden unless `OTHER` counts as user-specific.
         */
        fun empty(): ContentGroupUiModel2 {
            return ContentGroupUiModel2(
                null,
                "",
                "",
                ContentGroup.Type.OTHER,
                ContentGroup.AppearanceType.SIMPLE,
                "",
                AssetType.NONE,
                0,
                null,
                ContentGroup.ImageAspectRatio.VERTICAL
            )
        }
    }
}
