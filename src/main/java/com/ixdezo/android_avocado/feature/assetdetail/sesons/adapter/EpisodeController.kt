/*
 * Builds the episode list for a season. Each EpisodeModel becomes one EpisodeHorizontalItemModel_
 * keyed by the episode uuid. The episode whose uuid equals currentEpisodeUuid is built as
 * selected. Every item shares the same event LiveData reference and the selection tracker. The
 * tracker and current uuid are read only when models are built, so changes to them show up only in
 * the next build.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons.adapter

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.selection.SelectionTracker
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile
import com.ixdezo.android_avocado.feature.assetdetail.sesons.model.EpisodeModel
import app.epoxy.selection.TrackerAware
import java.lang.ref.WeakReference

class EpisodeController(
    private val anon: () -> Boolean,
    private val profileType: StyleProfile,
    val eventLiveDataRef: WeakReference<out MutableLiveData<*>>
) : TypedEpoxyController<List<EpisodeModel>>(), TrackerAware {

    private var tracker: SelectionTracker<*>? = null
    private var currentEpisodeUuid: String? = null

    override fun setTracker(tracker: SelectionTracker<*>?) {
        this.tracker = tracker
    }

    fun getTracker(): SelectionTracker<*>? = tracker

    fun getCurrentEpisodeUuid(): String? = currentEpisodeUuid

    fun setCurrentEpisodeUuid(uuid: String?) {
        currentEpisodeUuid = uuid
    }

    /**
     * When imagePool or its medium entry is null, the image URL is empty. A null progress becomes
     * 0, and an episode that is not paid is built as free.
     */
    private fun makeModels(data: List<EpisodeModel>): List<EpisodeHorizontalItemModel_> {
        return data.map { item ->
            EpisodeHorizontalItemModel_()
                .id(item.episode.uuid)
                .seriesName(item.episode.name)
                .imageUrl(item.episode.imagePool?.medium.orEmpty())
                .dataType(AssetAuxInfo.DataType.EPISODES)
                .uuid(item.episode.uuid)
                .progress(item.episode.progress ?: 0)
                .duration(item.episode.durationSec)
                .downloadState(item.downloadState)
                .isSelected(
                    currentEpisodeUuid == item.episode.uuid
                )
                .liveDataRef(eventLiveDataRef)
                .tracker(getTracker())
                .freeEpisode(!item.paid)
        }
    }

    override fun buildModels(data: List<EpisodeModel>) {
        // Models are added in list order, so rows follow the order of the input data.
        makeModels(data).forEach { model -> model.addTo(this) }
    }
}
