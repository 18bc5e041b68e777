package app.download

import app.content.epoxy.DownloadItemModel
import app.selection2.ModelFactory
import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android.domain.model.asset.Asset

class DownloadSelectionMapper : ModelFactory {
    override fun create(epoxyModel: EpoxyModel<*>): DownloadSelectionItem {
        // Only DownloadItemModel rows can be selected; any other model throws
        // IllegalStateException.
        check(epoxyModel is DownloadItemModel) { "Selection not supported for current EpoxyModel $epoxyModel" }
        // A missing ui model or asset falls back to MOVIE.
        return DownloadSelectionItem(
            uuid = epoxyModel.uuid,
            assetType = epoxyModel.uiModel?.asset?.type ?: Asset.AssetType.MOVIE
        )
    }
}
