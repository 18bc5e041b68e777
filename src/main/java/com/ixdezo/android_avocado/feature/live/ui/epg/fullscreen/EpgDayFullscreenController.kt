/*
 * Turns a list of EPG days into one fullscreen page model per day, and each page shows that day's
 * programs through its own nested EpgPreviewController. The nested controllers are cached by key,
 * so a rebuild reuses the existing controller for a day and only feeds it new data. Each nested
 * controller is given the value of eventLiveDataRef at the moment it is first created, so that
 * reference should be set before the first data arrives.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen

import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android.domain.model.live.epg.EpgItem
import com.ixdezo.android_avocado.feature.live.ui.epg.model.ChannelAdditionalInfo
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.model.ProgramFullscreenModel_
import java.lang.ref.WeakReference

class EpgDayFullscreenController(private val resourcesProvider: ResourcesProvider) :
        TypedEpoxyController<List<EpgItem>>() {

    /**
     * Cache of nested controllers keyed by the string passed to getOrCreateEpgDayController, which
     * buildModels passes as the item id rather than the date.
     */
    private val dayEpgControllers = mutableMapOf<String, EpgPreviewController>()
    var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent?>>? = null

    /**
     * getOrPut creates a controller only on the first request for a key; later changes to
     * eventLiveDataRef never reach controllers already in the map.
     */
    private fun getOrCreateEpgDayController(date: String): EpgPreviewController =
            dayEpgControllers.getOrPut(date) { EpgPreviewController(eventLiveDataRef) }


    override fun buildModels(data: List<EpgItem>?) {
        // A null list builds no models and leaves the page list empty.
        data?.forEach { epgItem: EpgItem ->
            ProgramFullscreenModel_().apply {
                id(epgItem.id)
                val dayController = this@EpgDayFullscreenController.getOrCreateEpgDayController(epgItem.id)
                dayController.setData(
                        epgItem.displayProgramList,
                        ChannelAdditionalInfo(
                                isCatchUpExist = epgItem.isCatchupExist,
                                isVirtual = epgItem.isVirtual
                        )
                )
                controller(dayController)
                resourcesProvider(this@EpgDayFullscreenController.resourcesProvider)
                date(epgItem.date)
                // The index is -1 when no program of the day is marked selected.
                currentProgramIndex(
                        epgItem.displayProgramList
                                .indexOfFirst { program -> program.isSelected }
                )
                addTo(this@EpgDayFullscreenController)
            }
        }
    }
}
