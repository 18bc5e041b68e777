/*
 * UI models for downloaded titles, each pairing an asset with its download. Being sealed, a when
 * over Movie and Serial is exhaustive, and both are MyVideoDownloadsUiModel items.
 */
package com.ixdezo.android_avocado.feature.myvideo.model

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.downloads.model.Download

sealed class DownloadItemUiModel(
    open val asset: Asset,
    open val download: Download
) : MyVideoDownloadsUiModel {

    data class Movie(override val asset: Asset, override val download: Download) :
        DownloadItemUiModel(asset, download)

    /**
     * Serial adds the episode count taken from the series download item.
     */
    data class Serial(
        override val asset: Asset,
        override val download: Download,
        val countEpisode: Int
    ) : DownloadItemUiModel(asset, download)
}
