/*
 * Turns a list of episode previews into one Epoxy item model per episode. Each model is keyed and
 * labeled by the episode's uuid. Each model also gets the same weakly held event LiveData, through
 * which items report actions upward.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.episode

import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.data.util.logger.Logger
import com.ixdezo.android_avocado.feature.live.ui.panel.episode.model.JalmeRoItemModel_
import com.ixdezo.android_avocado.feature.live.ui.panel.episode.model.JalmeRoPreview
import java.lang.ref.WeakReference

class EpisodePreviewPanelItemController(
    private val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>?,
    private val isLandscape: () -> Boolean
) : TypedEpoxyController<List<JalmeRoPreview>>() {

    override fun buildModels(data: List<JalmeRoPreview>?) {
        buildItems(data)
    }

    private fun buildItems(data: List<JalmeRoPreview>?) {
        Logger.debug("buildItems: isLandscape ${isLandscape()}")
        Logger.debug("buildItems:  $data")
        // A null list builds no models. Each uuid serves as the Epoxy id, so diffing across
        // setData calls matches items by episode.
        data?.forEach { episode ->
            JalmeRoItemModel_().apply {
                id(episode.uuid)
                label = episode.uuid
                this.episode = episode
                liveDataRef = this@EpisodePreviewPanelItemController.eventLiveDataRef
            }.addTo(this)
        }
    }
}
