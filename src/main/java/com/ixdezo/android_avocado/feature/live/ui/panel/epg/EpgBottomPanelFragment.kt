/*
 * Shows the EPG as day tabs above a program list for the current channel, with the list built by
 * EpgDayPanelController. The EPG source LiveData delivers the days to applyEpgItems, which sets or
 * clears the empty message, sends the day at the view model's initial position and the current
 * channel index to the controller, and then hands all days to the tabs. Selecting a tab or
 * changing the channel sends new data to the same controller. Program clicks come back through the
 * fullscreen view model's event LiveData and are dispatched in handleLiveAction.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.epg

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile
import app.ui.ext.show
import com.google.android.material.radiobutton.MaterialRadioButton
import com.ixdezo.android.domain.model.live.epg.EpgItem
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.feature.live.ui.LiveViewModel
import com.ixdezo.android_avocado.feature.live.ui.epg.details.BottomEpgDetailsDialog
import com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.EpgFullscreenViewModel
import com.ixdezo.android.core.utils.DateUtils
import com.ixdezo.android_avocado.util.formatDayLabel
import java.lang.ref.WeakReference
import javax.inject.Inject
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.feature.live.ui.panel.ui.tabs.TabItem

class EpgBottomPanelFragment : Hilt_EpgBottomPanelFragment<EpgItem>() {
    @Inject
    lateinit var profileStyleProvider: ProfileStyleProvider

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * Built from dayPanelController, whose kids flag reads the injected profileStyleProvider, so this
     * must not be touched before injection has run. createListAdapter hands out this same instance.
     */
    private val adapter3 by lazy(LazyThreadSafetyMode.NONE) {
        dayPanelController.adapter
    }

    /**
     * Built once, on first access; the kids flag is read only then, so a later change in profile
     * style does not switch the row type.
     */
    private val dayPanelController by lazy { EpgDayPanelController(isKidsProfile) }

    /**
     * Re-reads the provider on each access, but only the first read, made by dayPanelController,
     * has any effect.
     */
    private val isKidsProfile
        get() = profileStyleProvider.getProfileStyle() == StyleProfile.KidsProfile

    /**
     * Scoped to the activity, so the channel position is shared with the rest of the live screen;
     * the EPG view model below is scoped to this fragment only.
     */
    private val liveViewModel: LiveViewModel by activityViewModels()

    private val epgFullscreenViewModel: EpgFullscreenViewModel by viewModels()

    override fun onTabSelected(tab: TabItem<EpgItem>) {
        // Safe for tabs built by mapItems, which always stores the EpgItem as the data.
        epgFullscreenViewModel.selectItem(tab.data as EpgItem)
        // When no channel position has been posted yet, channel 0 is used.
        val channelIndex = liveViewModel.channelPositionLiveData.value ?: 0

        dayPanelController.setData(tab.data, channelIndex)
    }

    override fun setupNavigationButtons(left: MaterialRadioButton, right: MaterialRadioButton) {
        super.setupNavigationButtons(left, right)
        left.show()
        right.show()

        // Right starts checked and left unchecked, after both are made visible.
        right.isChecked = true
        left.isChecked = false
    }

    /**
     * Each day becomes a tab keyed by its id, with formatDayLabel of its date as the label and the
     * EpgItem as the data.
     */
    override fun mapItems(items: List<EpgItem>): List<TabItem<EpgItem>> {
        return items.map { data ->
            val text = DateUtils.formatDayLabel(resourcesProvider, data.date)
            TabItem(data.id, text, data)
        }
    }

    override fun createListAdapter(): RecyclerView.Adapter<*> = adapter3

    override fun onPositionChanged(position: Int) {
        super.onPositionChanged(position)
        // After the base class handles the move, the new position is reported to the live view
        // model for tracking.
        liveViewModel.trackSectionClick(position, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they start only once the view exists and
        // are removed with it.
        observeViewModels()
    }

    private fun updateEmptyState(showEmpty: Boolean) {
        if (showEmpty) {
            showError(resources.getString(R.string.live_epg_programs_empty))
        } else {
            clearError()
        }
    }

    /**
     * Example: with 2 days and an initial position of 3, getOrNull returns null and the controller
     * gets a null day. A null list shows the empty message and submits an empty list.
     */
    private fun applyEpgItems(epgItems: List<EpgItem>?) {
        val isEmptyItems = epgItems.isNullOrEmpty()
        updateEmptyState(isEmptyItems)
        val channelIndex = liveViewModel.channelPositionLiveData.value ?: 0
        val position = epgFullscreenViewModel.getInitialPosition()
        val epgItem = epgItems?.getOrNull(position)
        dayPanelController.setData(epgItem, channelIndex)
        submitItems(epgItems.orEmpty(), position)
    }

    private fun observeViewModels() {
        epgFullscreenViewModel.getEpgSource().observe(viewLifecycleOwner) { epgItems -> applyEpgItems(epgItems) }

        epgFullscreenViewModel.eventLiveData.observe(viewLifecycleOwner) { event -> event?.let { handleLiveAction(it) } }

        // Before the EPG has loaded, this does nothing; applyEpgItems reads the channel index
        // itself when the data arrives.
        liveViewModel.channelPositionLiveData.observe(viewLifecycleOwner) { channelIndex ->
            val epgItems = epgFullscreenViewModel.getEpgItems()
            if (epgItems != null) {
                val position = epgFullscreenViewModel.getInitialPosition()
                val item = epgItems.getOrNull(position)
                dayPanelController.setData(item, channelIndex)
            }
        }

        // Because of the WeakReference, the controller's models keep no strong reference to the
        // view model's LiveData.
        dayPanelController.setEventLiveDataRef(WeakReference(epgFullscreenViewModel.eventLiveData))
    }

    private fun handleLiveAction(event: ActionEvent) {
        // Events not listed here are ignored.
        when(event) {
            is LiveActionEvent.ProgramPreviewEvent -> BottomEpgDetailsDialog
                .newInstance(event.programPreview)
                .show(childFragmentManager, "BottomEpgDetailsDialog")

            is LiveActionEvent.StartOverSelected -> epgFullscreenViewModel.startOverProgram(event.program)
            is LiveActionEvent.ProgramSelected -> epgFullscreenViewModel.onProgramClicked(event.program)
            is LiveActionEvent.BackToLiveStartoverStatus -> epgFullscreenViewModel.backToLive()
        }
    }
}
