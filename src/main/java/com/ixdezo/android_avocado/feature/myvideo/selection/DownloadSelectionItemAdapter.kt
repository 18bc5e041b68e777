/*
 * Converts an Epoxy model shown in the list into a DownloadSelectionItem keyed by the model's
 * label. Only DownloadModel is accepted. Any other model type makes error throw an
 * IllegalStateException.
 */
package com.ixdezo.android_avocado.feature.myvideo.selection

import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.base.selection.SelectionItemAdapter
import com.ixdezo.android_avocado.feature.contentarea.group.model.DownloadModel

class DownloadSelectionItemAdapter : SelectionItemAdapter<DownloadSelectionItem> {
    override fun toSelectionItem(epoxyModel: EpoxyModel<*>): DownloadSelectionItem {
        if (epoxyModel is DownloadModel) {
            return DownloadSelectionItem(
                uuid = epoxyModel.label,
                assetType = epoxyModel.uiModel?.asset?.type ?: Asset.AssetType.MOVIE
            )
        } else {
            error("Selection not supported for current EpoxyModel $epoxyModel")
        }
    }
}
