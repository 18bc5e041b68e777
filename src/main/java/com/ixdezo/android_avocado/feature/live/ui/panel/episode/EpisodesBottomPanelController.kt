/*
 * Builds a single Epoxy model for the given season, whose nested episode list is driven by a
 * per-season child controller. buildModels looks up or creates that child controller by season
 * number, feeds it the season's episodes mapped to previews, and passes the index of the current
 * episode. eventLiveDataRef and isLandscape must be set before the first build, because child
 * controllers capture them when created and isLandscape is lateinit.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.episode

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.core.resources.ResourcesProvider
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.feature.assetdetail.model.SeasonModel
import com.ixdezo.android_avocado.feature.live.ui.panel.episode.model.JalmeRoPreview
import jalmero.epoxy.EpisodePreviewPanelModel2
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference

class EpisodesBottomPanelController : TypedEpoxyController<SeasonModel>() {
    /**
     * Child controllers keyed by the season number as a string, reused on every rebuild so each
     * season keeps one controller.
     */
    private val seasonEpisodeControllers = mutableMapOf<String, EpisodePreviewPanelItemController>()

    var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null
    lateinit var isLandscape: () -> Boolean
    var currentEpisodeUuid: String? = null
    var resourceProvider: ResourcesProvider? = null

    private fun getOrCreateSeasonEpisodeController(seasonKey: String): EpisodePreviewPanelItemController =
        seasonEpisodeControllers.getOrPut(seasonKey) {
            EpisodePreviewPanelItemController(eventLiveDataRef, isLandscape)
        }

    override fun buildModels(data: SeasonModel?) {
        if (data == null) return
        EpisodePreviewPanelModel2()
            .id(data.number)
            .controller(getOrCreateSeasonEpisodeController(data.number.toString()).apply {
                setData(this@EpisodesBottomPanelController.mapToEpisodePreview(data.episodes))
            })
            .currentEpisodeIndex(data.episodes.indexOfFirst { it.uuid == currentEpisodeUuid })
            .addTo(this)

    }

    private fun mapToEpisodePreview(episodes: List<AssetAuxInfo.ContentItem>): List<JalmeRoPreview> =
        episodes.map { episode ->
            JalmeRoPreview(
                uuid = episode.uuid,
                title = episode.name.orEmpty(),
                subtitle = resourceProvider?.getString2(
                    R.string.vod_info_episode_number_and_current_duration,
                    episode.episode ?: 0,
                    episode.durationSec
                ).orEmpty(),
                imageUrl = episode.imageUrl,
                durationSec = episode.durationSec,
                progress = episode.progress,
                isSelected = currentEpisodeUuid == episode.uuid,
                freeLabel = episode.freeLabel,
            )
        }
}
