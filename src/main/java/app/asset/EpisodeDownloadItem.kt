/*
 * Pairs an episode with its download record so both can be exposed through AssetSource.
 */
package app.asset

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.series.Episode

class EpisodeDownloadItem(val episode: Episode, private val download: Download) : AssetSource {
    override val info: Download
        get() = download

    override val asset: Asset
        get() = episode
}
