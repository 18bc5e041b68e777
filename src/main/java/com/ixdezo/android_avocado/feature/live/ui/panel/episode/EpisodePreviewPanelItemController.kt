package com.ixdezo.android_avocado.feature.live.ui.panel.episode

import androidx.lifecycle.MutableLiveData
import app.logging.AppLogger
import app.ui.episode.EpisodePreviewItemModel_
import com.airbnb.epoxy.TypedEpoxyController
import jalmero.epoxy.JalmeRoPreview
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference

/**
 * Epoxy controller for one season's episode row. Each episode becomes one item model that shares
 * the same weak event LiveData reference.
 */
class EpisodePreviewPanelItemController(
    private val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>?,
    private val isLandscape: () -> Boolean
) : TypedEpoxyController<List<JalmeRoPreview>>() {

    override fun buildModels(data: List<JalmeRoPreview>?) {
        buildItems(data)
    }

    private fun buildItems(data: List<JalmeRoPreview>?) {
        AppLogger.d("buildItems: isLandscape ${isLandscape()}")
        AppLogger.d("buildItems:  $data")
        // A null list builds no models, so the row is empty.
        data?.forEach { episode ->
            EpisodePreviewItemModel_().apply {
                uuid(episode.uuid)
                episode(episode)
                eventLiveDataRef(this@EpisodePreviewPanelItemController.eventLiveDataRef)
            }.addTo(this)
        }
    }
}
