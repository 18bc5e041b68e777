package com.ixdezo.android_avocado.feature.live.ui.panel.episode

import androidx.lifecycle.MutableLiveData
import app.asset2.Season2
import com.ixdezo.android.core.resources.ResourcesProvider
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import jalmero.epoxy.JalmeRoPreview
import jalmero.epoxy.EpisodePreviewPanelModel_
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference

class EpisodesBottomPanelController : TypedEpoxyController<Season2>() {
    /**
     * Caches one child controller per season number so switching back to a season reuses it. Each
     * child captures eventLiveDataRef and isLandscape when it is created, so later changes to
     * those fields never reach it.
     */
    private val seasonEpisodeControllers = mutableMapOf<String, EpisodePreviewPanelItemController>()

    var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null
    /**
     * Must be assigned before the first non-null buildModels call, otherwise creating a child
     * controller throws.
     */
    lateinit var isLandscape: () -> Boolean
    var currentEpisodeUuid: String? = null
    var resourceProvider: ResourcesProvider? = null

    private fun getOrCreateSeasonEpisodeController(seasonKey: String): EpisodePreviewPanelItemController =
        seasonEpisodeControllers.getOrPut(seasonKey) {
            EpisodePreviewPanelItemController(eventLiveDataRef, isLandscape)
        }

    override fun buildModels(data: Season2?) {
        // A null season builds no models.
        if (data == null) return
        EpisodePreviewPanelModel_()
            .id(data.number)
            .controller(getOrCreateSeasonEpisodeController(data.number.toString()).apply {
                setData(mapToEpisodePreview(data.episodes))
            })
            .currentEpisodeIndex(data.episodes.indexOfFirst { it.uuid == currentEpisodeUuid })
            .addTo(this)

    }

    private fun mapToEpisodePreview(episodes: List<AssetAuxInfo.ContentItem>): List<JalmeRoPreview> =
        episodes.map { episode ->
            JalmeRoPreview(
                uuid = episode.uuid,
                title = episode.title.orEmpty(),
                description = resourceProvider?.getString2(
                    R.string.vod_info_episode_number_and_current_duration,
                    episode.number ?: 0,
                    episode.duration
                ).orEmpty(),
                imageUrl = episode.imageUrl,
                duration = episode.duration,
                progress = episode.progress,
                isSelected = currentEpisodeUuid == episode.uuid,
                isFree = episode.isFree,
            )
        }
}
