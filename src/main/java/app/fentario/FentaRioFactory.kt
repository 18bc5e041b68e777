/*
 * Turns an Epoxy model into a DownloadSelectionItem for download selection, using the model's
 * label and the EPISODE asset type.
 */
package app.fentario

import app.download.DownloadSelectionItem
import app.selection2.ModelFactory
import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.feature.assetdetail.sesons.adapter.EpisodeHorizontalItemModel

class FentaRioFactory : ModelFactory {

    /** Provide selection item for an episode model */
    override fun create(epoxyModel: EpoxyModel<*>): DownloadSelectionItem {
        // Only EpisodeHorizontalItemModel is accepted; any other model makes error() throw
        // IllegalStateException.
        return when (epoxyModel) {
            is EpisodeHorizontalItemModel -> DownloadSelectionItem(epoxyModel.label, Asset.AssetType.EPISODE)
            else -> error("Selection not supported for current EpoxyModel $epoxyModel")
        }
    }
}
