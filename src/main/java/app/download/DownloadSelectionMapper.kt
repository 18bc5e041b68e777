/*
 * Turns an Epoxy download row into a DownloadSelectionItem, using the row's label as the selection
 * uuid.
 */
package app.download

import app.selection2.ModelFactory
import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.feature.contentarea.group.model.DownloadModel

class DownloadSelectionMapper : ModelFactory {
    override fun create(epoxyModel: EpoxyModel<*>): DownloadSelectionItem {
        // Only DownloadModel rows can be selected; any other model throws
        // IllegalStateException.
        check(epoxyModel is DownloadModel) { "Selection not supported for current EpoxyModel $epoxyModel" }
        // A null uiModel or asset falls back to MOVIE, and two rows with the same label and type
        // give equal items because DownloadSelectionItem is a data class.
        return DownloadSelectionItem(
            itemUuid = epoxyModel.label,
            assetType = epoxyModel.uiModel?.asset?.type ?: Asset.AssetType.MOVIE
        )
    }
}
