/*
 * Turns episode Epoxy models from the all-seasons list into download selection items.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons.selection

import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.base.selection.SelectionItemAdapter
import com.ixdezo.android_avocado.feature.assetdetail.sesons.adapter.EpisodeHorizontalItemModel
import com.ixdezo.android_avocado.feature.myvideo.selection.DownloadSelectionItem

class AllSeasonsSelectionItemAdapter : SelectionItemAdapter<DownloadSelectionItem> {
    /**
     * Only an EpisodeHorizontalItemModel is accepted, and its label is passed along with type
     * EPISODE; any other model makes error throw an IllegalStateException.
     */
    override fun toSelectionItem(epoxyModel: EpoxyModel<*>) = if (epoxyModel is EpisodeHorizontalItemModel) {
        DownloadSelectionItem(epoxyModel.label, Asset.AssetType.EPISODE)
    } else {
        error("Selection not supported for current EpoxyModel $epoxyModel")
    }
}
