/*
 * Pairs an episode with its download state, using the episode uuid as its Identifiable id.
 */
package episode

import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android_avocado.util.isFreeAndViewingPermitted
import app.offline3.DownloadState
import app.selection2.Identifiable

data class EpisodeModel(
    val episode: Episode,
    val downloadState: DownloadState,
) : Identifiable {
    override fun getUuid(): String = episode.uuid

    /**
     * As a body property it is computed once from paymentLabel and left out of equals, hashCode
     * and toString.
     */
    val isPremium: Boolean = episode.paymentLabel.isFreeAndViewingPermitted()
}
