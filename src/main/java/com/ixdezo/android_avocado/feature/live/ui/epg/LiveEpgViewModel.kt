/*
 * Turns the live EPG into a list of date chips and tracks which chip page is selected. Once the
 * owning lifecycle reaches ON_CREATE, the EPG source is observed forever. Each emission rebuilds
 * the chips on a background scheduler from the repository's current Epg and posts them. Building
 * the chips also posts the index of the day that holds the selected program. selectEpgItem and
 * selectPage then change selection, and onCleared detaches the observer.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.distinctUntilChanged
import app.channel.EpgDate
import com.ixdezo.android.domain.model.live.epg.Epg
import com.ixdezo.android.domain.model.live.epg.EpgItem
import com.ixdezo.android.domain.repository.live.LiveRepository
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.LiveElementType
import com.ixdezo.android_avocado.analytics.model.LiveSectionType
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.util.formatDateLabel
import app.media.DateFormatting
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.UnauthorizedActionWatcher
import ui.events.SingleLiveEvent
import com.ixdezo.android.core.navigation.ActionEvent
import logging.Logger
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import analytics.LiveNavigation

class LiveEpgViewModel(
    liveRepository: LiveRepository,
    analyticsManager: AnalyticsManager,
    unauthorizedActionWatcher: UnauthorizedActionWatcher,
    freeAccessFeatureProvider: FreeAccessFeatureProvider,
    playbackSessionStore: PlaybackSessionStore,
    baseViewModelArgsHolder: BaseViewModelArgs
) : LiveEpgBaseViewModel(
    liveRepository,
    unauthorizedActionWatcher,
    freeAccessFeatureProvider,
    analyticsManager,
    playbackSessionStore,
    baseViewModelArgsHolder
) {

    /**
     * Written both from the background chain via postValue and from the main thread via value.
     */
    private val epgListData = MutableLiveData<List<EpgDate>>()
    private val selectedPageData = MutableLiveData<Int>()
    @Suppress("UNCHECKED_CAST")
    private val dateSelectionData = SingleLiveEvent<ActionEvent>() as MutableLiveData<ActionEvent>

    val epgDates: LiveData<List<EpgDate>> = epgListData.distinctUntilChanged()
    val selectedPage: LiveData<Int> = selectedPageData.distinctUntilChanged()

    /**
     * Kept as a field so the same instance registered in requestEpg can be removed in onCleared.
     */
    private val epgObserver = Observer<List<EpgItem>?> { this.onEpgChanged(it) }

    val dateSelection: MutableLiveData<ActionEvent>
        get() = dateSelectionData

    /**
     * The emitted items are ignored; loadEpg reads the full Epg from the repository again.
     */
    private fun onEpgChanged(epgItems: List<EpgItem>?) {
        loadEpg()
    }

    /**
     * Every chip is created unselected. Selection appears only through selectedPageData, set to
     * the index of each day that contains a selected program.
     */
    private fun toChips(epg: Epg): List<EpgDate> {
        return epg.epgItems.orEmpty().mapIndexed { index, epgItem ->
            val dateLabel = DateFormatting.formatDateLabel(
                resourceProvider,
                epgItem.date
            )
            if (epgItem.programList?.find { it.isSelected } != null) {
                // postValue keeps only the latest pending value, so if several days hold a
                // selected program, the last index usually wins.
                selectedPageData.postValue(index)
            }
            EpgDate(epgItem.id, dateLabel, false)
        }
    }

    private fun loadEpg() {
        // A repository failure reaches the error callback instead of crashing, and a missing Epg
        // produces an empty chip list.
        Single.create<List<EpgDate>> { emitter ->
            try {
                val chips = getLiveRepository().getEpg()?.let { epg ->
                    toChips(epg)
                } ?: emptyList()
                emitter.onSuccess(chips)
            } catch (e: Throwable) {
                emitter.onError(e)
            }
        }
            .subscribeOn(schedulerProvider2.primary)
            .subscribe(
                { epgListData.postValue(it) },
                {
                    it.printStackTrace()
                    Logger.error(Unit.toString())
                }
            )
            .addTo(disposables)
    }

    fun selectEpgItem(epgItemId: String) {
        Logger.debug("onEpgDateSelected($epgItemId)")
        // Only the chip with a matching id ends up selected. Chips are rebuilt as new items, so
        // the new list differs from the previous one.
        epgListData.value = epgListData.value?.map { it.copy(isSelected = epgItemId == it.epgId) }
    }

    /**
     * Analytics are logged only for a valid position that is not already selected. Reselecting the
     * current page returns early and changes nothing.
     */
    fun selectPage(position: Int) {
        epgDates.value?.getOrNull(position)?.let { epg ->
            if (selectedPage.value == position) return
            analytics.logLiveNavigation(
                LiveNavigation(
                    LiveSectionType.Telegid,
                    LiveElementType.Chip,
                    "chips",
                    epg.date
                ),
                false
            )
        }
        Logger.debug("selectEpgPageByPosition($position)")
        // The flags are changed in place, so epgListData emits nothing here. An out-of-range
        // position clears every chip and is still posted.
        epgListData.value?.forEachIndexed { index, item ->
            item.isSelected = index == position
        }
        selectedPageData.postValue(position)
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the forever observer would keep this ViewModel reachable from the
        // repository's LiveData.
        getEpgSource().removeObserver(epgObserver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun requestEpg() {
        // Adding the same observer again is ignored, so repeated ON_CREATE events do not register
        // twice. If the source already has a value, it is delivered at once and triggers loadEpg.
        getEpgSource().observeForever(epgObserver)
    }
}
