/*
 * Wraps a download row's uuid and asset type as an Identifiable selection item.
 */
package app.download

import app.selection2.Identifiable
import com.ixdezo.android.domain.model.asset.Asset

data class DownloadSelectionItem(private val itemUuid: String, val assetType: Asset.AssetType) : Identifiable {
    override fun getUuid(): String = itemUuid
}
