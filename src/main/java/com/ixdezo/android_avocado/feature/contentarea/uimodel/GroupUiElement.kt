package com.ixdezo.android_avocado.feature.contentarea.uimodel

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup

sealed interface GroupUiElement : AreaUiElement {
    val uuid: String
    val type: ContentGroup.Type
    val provider: String
    /**
     * This is mutable so that implementations can recompute it in updateContentType.
     */
    var contentType: Asset.AssetType

    fun updateContentType()

    fun shouldBeShown(): Boolean

    fun countAssets(): Int
}
