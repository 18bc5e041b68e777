/*
 * Group of assets whose title is its name and whose content type can be recomputed from its first
 * asset.
 */
package com.ixdezo.android_avocado.feature.contentarea.uimodel

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup

data class VideoGroupUiModel(
    override val uuid: String,
    val name: String,
    override val type: ContentGroup.Type,
    override val appearanceType: ContentGroup.AppearanceType,
    override val provider: String,
    override var assets: List<Asset>,
    override var contentType: Asset.AssetType
) : AssetsGroupUiElement {

    override val title: String = name

    override fun resetContentType() {
        // An empty assets list makes first() throw, which runCatching turns into NONE.
        contentType = runCatching { assets.first().type }.getOrElse { Asset.AssetType.NONE }
    }

    override fun hasContent(): Boolean {
        // User-specific groups count as having content even with zero assets.
        val isUserSpecific = ContentGroup.isUserSpecific(type)
        return isUserSpecific || assets.isNotEmpty()
    }

    override fun getAssetCount(): Int = assets.size

    companion object
}
