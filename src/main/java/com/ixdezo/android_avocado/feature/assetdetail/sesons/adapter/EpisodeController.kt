package com.ixdezo.android_avocado.feature.assetdetail.sesons.adapter

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.selection.SelectionTracker
import auth.Action
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import episode.EpisodeModel
import navigation2.ActionEvent
import profile.ProfileSettings2
import app.epoxy.selection.TrackerAware
import java.lang.ref.WeakReference

/**
 * Builds one episode row per list item, in list order. Every row gets the same weakly held live
 * data reference, so the rows alone do not keep that live data reachable.
 */
class EpisodeController(
    private val anon: Action,
    private val profileType: ProfileSettings2,
    val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>
) : TypedEpoxyController<List<EpisodeModel>>(), TrackerAware {

    private var tracker: SelectionTracker<*>? = null
    /**
     * This is read only while models are built, so changing it shows up only after the next model
     * build.
     */
    private var currentEpisodeUuid: String? = null

    override fun setTracker(tracker: SelectionTracker<*>?) {
        this.tracker = tracker
    }

    fun getTracker(): SelectionTracker<*>? = tracker

    fun getCurrentEpisodeUuid(): String? = currentEpisodeUuid

    fun setCurrentEpisodeUuid(uuid: String?) {
        currentEpisodeUuid = uuid
    }

    private fun makeModels(data: List<EpisodeModel>): List<EpisodeHorizontalItemModel> {
        return data.map { item ->
            EpisodeHorizontalItemModel()
                .setTitle(item.episode.uuid)
                .setSeriesName(item.episode.name)
                .setImageUrl(item.episode.imagePool?.getPosterUrl().orEmpty())
                .setDataType(AssetAuxInfo.DataType.EPISODES)
                .setUuid(item.episode.uuid)
                .setPosition(item.episode.progress ?: 0)
                .setDuration(item.episode.durationSec)
                .setClickHandler(item.downloadState)
                .setFreeEpisodeLabel(
                    currentEpisodeUuid == item.episode.uuid
                )
                .setLiveDataRef(eventLiveDataRef)
                .setSelectionKey(getTracker())
                .setSelected(item.isPremium)
        }
    }

    /**
     * An empty list adds no models, so nothing is shown.
     */
    override fun buildModels(data: List<EpisodeModel>) {
        makeModels(data).forEach { model -> model.addTo(this) }
    }
}
