package com.ixdezo.android_avocado.feature.contentarea.uimodel

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup

sealed interface GroupUiElement : AreaUiElement {
    val uuid: String
    val type: ContentGroup.Type
    val provider: String
    /**
     * This is mutable so that implementations can recompute it in resetContentType.
     */
    var contentType: Asset.AssetType

    fun resetContentType()

    fun hasContent(): Boolean

    fun getAssetCount(): Int
}
