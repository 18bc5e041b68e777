/*
 * Episode download item whose asset is the episode itself; as a plain class it compares by
 * reference, not by fields.
 */
package com.ixdezo.android_avocado.downloads.model

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.series.Episode

class EpisodeDownloadItem(
    val episode: Episode,
    override val download: Download
) : DownloadItem {

    override val asset: Asset
        get() = episode
}
