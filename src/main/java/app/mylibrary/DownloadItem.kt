/*
 * Download entries for My Video lists, each pairing an asset with its download, where Serial also
 * carries an episode count.
 */
package app.mylibrary

import app.asset.Download
import com.ixdezo.android.domain.model.asset.Asset

sealed class DownloadItem : MyVideoDownloadItem {

    abstract val asset: Asset
    abstract val download: Download

    data class Movie(
        override val asset: Asset,
        override val download: Download
    ) : DownloadItem()

    data class Serial(
        override val asset: Asset,
        override val download: Download,
        val countEpisode: Int
    ) : DownloadItem()
}
