/*
 * Adds day selection to the shared live EPG view model for the fullscreen screen. It holds the
 * selected day and logs chip analytics when one is chosen. It exposes a source that re-emits the
 * list whenever the selection changes. It also works out the starting page and the labels of the
 * neighbouring days from the current list.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.model.live.epg.EpgItem
import com.ixdezo.android.domain.repository.live.LiveRepository
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.LiveElementType
import com.ixdezo.android_avocado.analytics.model.LiveSectionType
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.live.ui.epg.LiveEpgBaseViewModel
import com.ixdezo.android_avocado.util.combineLatest
import com.ixdezo.android_avocado.util.formatDateLabel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.media.DateFormatting
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.UnauthorizedActionWatcher
import com.ixdezo.android.core.navigation.ActionEvent
import ui.events.SingleLiveEvent
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore
import analytics.LiveNavigation
import javax.inject.Inject

@HiltViewModel
class EpgFullscreenViewModel @Inject constructor(
    liveRepository: LiveRepository,
    analyticsManager: AnalyticsManager,
    unauthorizedActionWatcher: UnauthorizedActionWatcher,
    freeAccessFeatureProvider: FreeAccessFeatureProvider,
    playbackSessionStore: PlaybackSessionStore,
    baseViewModelArgsHolder: BaseViewModelArgs
): LiveEpgBaseViewModel(
    liveRepository,
    unauthorizedActionWatcher,
    freeAccessFeatureProvider,
    analyticsManager,
    playbackSessionStore,
    baseViewModelArgsHolder
) {
    /**
     * Typed as MutableLiveData, so the fragment and the nested controllers can post events into
     * it.
     */
    val eventLiveData: MutableLiveData<ActionEvent?> = SingleLiveEvent<ActionEvent>()
    private val selectedItemLiveData = MutableLiveData<EpgItem?>()

    /**
     * Priority is the first day holding a selected program, then today, then the last day, then 0
     * for an empty list. For example, with [yesterday, today, tomorrow] and a selected program in
     * tomorrow it returns 2; with none selected, 1. It checks programList, not displayProgramList.
     */
    private fun findDefaultPosition(items: List<EpgItem>): Int {
        val todayIndex = items.indexOfFirst { DateFormatting.isToday(it.date) }
        val liveIndex = items.indexOfFirst { epgItem -> epgItem.programList?.any { program -> program.isSelected } == true }
        return when {
            liveIndex != -1 -> liveIndex
            todayIndex != -1 -> todayIndex
            items.isNotEmpty() -> items.lastIndex
            else -> 0
        }
    }
    /**
     * Reads the combined source's current value; a missing list or an out-of-range position
     * returns null instead of throwing.
     */
    private fun getFormattedDate(position: Int): String? {
        val items = getEpgSource().value
        return if (!items.isNullOrEmpty() && position in items.indices) {
            DateFormatting.formatDateLabel(
                resourceProvider,
                items[position].date
            )
        } else null
    }

    private fun sendChipAnalytics(date: String) {
        analytics.logLiveNavigation(
            LiveNavigation(
                LiveSectionType.Telegid,
                LiveElementType.Chip,
                "chips",
                date
            ),
            false
        )
    }

    /**
     * For position 0 of three days this yields (null, label of day 1).
     */
    fun getAdjacentDates(position: Int): Pair<String?, String?> {
        return getFormattedDate(position - 1) to getFormattedDate(position + 1)
    }
    /**
     * Looks up the selected item by equality in the base list and falls back to the default rule
     * when nothing is selected or it is no longer in the list.
     */
    fun getInitialPosition(): Int{
        val myIndex = getEpgItems()
            ?.indexOfFirst { it == selectedItemLiveData.value }
            ?.takeIf { it != -1 }
        return myIndex ?: findDefaultPosition(super.getEpgSource().value.orEmpty())
    }
    fun selectItem(item: EpgItem?) {
        // Analytics is sent only for a non-null item, with the formatted day label as its value.
        item?.let {
            val date = DateFormatting.formatDateLabel(
                resourceProvider,
                item.date
            )
            sendChipAnalytics(date)
        }

        item ?: return
        // postValue applies the value later on the main thread, so a read straight after this may
        // still see the previous selection.
        selectedItemLiveData.postValue(item)
    }
    /**
     * Returns the base list directly, bypassing the selection-driven combination below.
     */
    override fun getEpgItems(): List<EpgItem>? {
        return super.getEpgSource().value
    }
    // Re-emits the source list whenever the selected item changes
    override fun getEpgSource(): LiveData<List<EpgItem>> = combineLatest(
        super.getEpgSource(),
        selectedItemLiveData
        ) { list, _ ->
            list.orEmpty()
    }
}
