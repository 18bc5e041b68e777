/*
 * Group element whose content is a replaceable asset list plus a fixed appearance type.
 */
package com.ixdezo.android_avocado.feature.contentarea.uimodel

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup

interface AssetsGroupUiElement : GroupUiElement {
    var assets: List<Asset>
    val appearanceType: ContentGroup.AppearanceType
}
