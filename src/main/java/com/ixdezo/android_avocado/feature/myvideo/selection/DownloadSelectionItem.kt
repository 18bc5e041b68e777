/*
 * Holds a selected download's id and asset type for the list selection mechanism.
 */
package com.ixdezo.android_avocado.feature.myvideo.selection

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.base.selection.SelectionItem

data class DownloadSelectionItem(override val uuid: String, val assetType: Asset.AssetType) : SelectionItem
