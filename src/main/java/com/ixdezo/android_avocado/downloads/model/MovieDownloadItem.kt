/*
 * Movie download item whose asset is the Vod; as a data class it compares by movie and download.
 */
package com.ixdezo.android_avocado.downloads.model

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.vod.Vod

data class MovieDownloadItem(
    val movie: Vod,
    override val download: Download
) : DownloadItem {

    override val asset: Asset
        get() = movie
}
