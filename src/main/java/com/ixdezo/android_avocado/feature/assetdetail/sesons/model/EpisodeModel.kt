/*
 * Wraps a series episode with its download state for selection lists; uuid and paid are copied
 * from the episode when the model is built.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons.model

import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android_avocado.base.selection.SelectionItem
import com.ixdezo.android_avocado.feature.assetdetail.state.DownloadState
import com.ixdezo.android_avocado.util.isPaid

data class EpisodeModel(
    val episode: Episode,
    val downloadState: DownloadState,
) : SelectionItem {
    /**
     * These are declared in the body, so data-class equals and hashCode compare only episode and
     * downloadState.
     */
    override val uuid: String = episode.uuid
    val paid: Boolean = episode.paymentLabel.isPaid()
}
