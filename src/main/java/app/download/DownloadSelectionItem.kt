package app.download

import app.selection2.Identifiable
import com.ixdezo.android.domain.model.asset.Asset

/**
 * Selectable download row, keyed by uuid, carrying the asset's type.
 */
data class DownloadSelectionItem(override val uuid: String, val assetType: Asset.AssetType) : Identifiable
