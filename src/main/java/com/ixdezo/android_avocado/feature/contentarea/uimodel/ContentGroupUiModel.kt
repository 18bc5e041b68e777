/*
 * Group element backed by a list of assets, with a content type derived from those assets and an
 * optional redirect item. hasContent and getAssetCount read the assets list, and resetContentType
 * reads its first element. Because assets and contentType are both var, replacing the list leaves
 * the old type in place until resetContentType runs.
 */
package com.ixdezo.android_avocado.feature.contentarea.uimodel

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup

data class ContentGroupUiModel(
    override val uuid: String,
    private val contentAreaId: String?,
    val name: String,
    override val type: ContentGroup.Type,
    override val appearanceType: ContentGroup.AppearanceType,
    override val provider: String,
    override var assets: List<Asset>,
    override var contentType: Asset.AssetType,
    var redirectItemUiModel: RedirectItemUiModel? = null,
    var imageAspectRatio: ContentGroup.ImageAspectRatio
) : AssetsGroupUiElement {

    override val title: String = name

    // Takes the type of the first asset, falling back to NONE when there is none
    override fun resetContentType() {
        // runCatching also turns any other exception thrown while reading the first element into
        // NONE.
        contentType = runCatching {
            assets.first().type
        }.getOrDefault(Asset.AssetType.NONE)
    }

    /**
     * User-specific group types count as having content even when the list is empty; every other
     * type needs at least one asset.
     */
    override fun hasContent(): Boolean = ContentGroup.isUserSpecific(type) || assets.isNotEmpty()

    override fun getAssetCount() = assets.size

    /**
     * Returns false when there is no redirect item, because the null-safe access yields null,
     * which never equals ONBOARDING.
     */
    fun hasOnboardingRedirect() = redirectItemUiModel?.uiType == RedirectUiType.ONBOARDING

    companion object {

        /**
         * Builds a group of type OTHER around a fresh empty ArrayList, so each call returns an
         * independent object. Its hasContent() result then depends only on
         * ContentGroup.isUserSpecific(OTHER).
         */
        fun createDefault() =
            ContentGroupUiModel(
                uuid = "",
                contentAreaId = null,
                name = "",
                type = ContentGroup.Type.OTHER,
                appearanceType = ContentGroup.AppearanceType.SIMPLE,
                provider = "",
                assets = ArrayList(),
                contentType = Asset.AssetType.NONE,
                imageAspectRatio = ContentGroup.ImageAspectRatio.VERTICAL
            )

    }

}
