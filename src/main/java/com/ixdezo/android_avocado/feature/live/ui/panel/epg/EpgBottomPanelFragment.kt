package com.ixdezo.android_avocado.feature.live.ui.panel.epg

import session.UserSessionState
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.media.DateFormatting
import app.resources2.ResourceProvider
import app.ui.ext.show
import com.google.android.material.radiobutton.MaterialRadioButton
import com.ixdezo.android.domain.model.live.epg.EpgItem
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.feature.live.ui.LiveViewModel
import com.ixdezo.android_avocado.feature.live.ui.epg.details.BottomEpgDetailsDialog
import com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.EpgFullscreenViewModel
import com.ixdezo.android_avocado.util.formatDateLabel
import java.lang.ref.WeakReference
import javax.inject.Inject
import com.ixdezo.android.core.navigation.ActionEvent
import tabs.TabItem

class EpgBottomPanelFragment : EpgBottomPanelFragmentBase<EpgItem>() {
    @Inject
    lateinit var userSessionState: UserSessionState

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Built from dayPanelController, whose kids flag reads the injected userSessionState, so this
     * must not be touched before injection has run. createAdapter hands out this same instance.
     */
    private val adapter3 by lazy(LazyThreadSafetyMode.NONE) {
        dayPanelController.adapter
    }

    private val dayPanelController by lazy { EpgDayPanelController(isKidsProfile) }

    private val isKidsProfile
        get() = userSessionState.isKidsProfile()

    private val liveViewModel: LiveViewModel by activityViewModels()

    private val epgFullscreenViewModel: EpgFullscreenViewModel by viewModels()

    override fun onTabSelected(tab: TabItem) {
        // Safe for tabs built by transformItems, which always stores the EpgItem as the payload.
        epgFullscreenViewModel.selectItem(tab.payload as EpgItem)
        // Before any channel has been emitted, the first channel (index 0) is assumed.
        val channelIndex = liveViewModel.channelPositionLiveData.value ?: 0

        dayPanelController.setData(tab.payload, channelIndex)
    }

    override fun bindTabButtons(left: MaterialRadioButton, right: MaterialRadioButton) {
        super.bindTabButtons(left, right)
        left.show()
        right.show()

        right.isChecked = true
        left.isChecked = false
    }

    override fun transformItems(item: List<EpgItem>): List<TabItem> {
        return item.map { data ->
            val text = DateFormatting.formatDateLabel(resourceProvider, data.date)
            TabItem(data.id, text, data)
        }
    }

    override fun createAdapter(): RecyclerView.Adapter<*> = adapter3

    override fun onTabPositionSelected(position: Int) {
        super.onTabPositionSelected(position)
        liveViewModel.selectDay(position, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
     * A null list is treated like an empty one: the empty message is shown and no tabs are
     * submitted. If the initial position is out of range, the panel gets a null day and the tab
     * list is still submitted with that position.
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
        epgFullscreenViewModel.epgSource.observe(viewLifecycleOwner) { epgItems -> applyEpgItems(epgItems) }

        epgFullscreenViewModel.eventLiveData.observe(viewLifecycleOwner) { event -> handleLiveAction(event) }

        // A channel change re-binds the current day only after the EPG has loaded. Before that,
        // applyEpgItems picks up the channel index when the items arrive.
        liveViewModel.channelPositionLiveData.observe(viewLifecycleOwner) { channelIndex ->
            val epgItems = epgFullscreenViewModel.getEpgItems()
            if (epgItems != null) {
                val position = epgFullscreenViewModel.getInitialPosition()
                val item = epgItems.getOrNull(position)
                dayPanelController.setData(item, channelIndex)
            }
        }

        // The controller holds this LiveData only weakly, so it does not keep the view model's
        // LiveData reachable.
        dayPanelController.setEventLiveDataRef(WeakReference(epgFullscreenViewModel.eventLiveData))
    }

    /**
     * Events not listed here are ignored.
     */
    private fun handleLiveAction(event: ActionEvent) {
        when(event) {
            is LiveActionEvent.ProgramPreviewEvent -> BottomEpgDetailsDialog
                .newInstance(event.programPreview)
                .show(childFragmentManager, "BottomEpgDetailsDialog")

            is LiveActionEvent.StartOverSelected -> epgFullscreenViewModel.startOver(event.program)
            is LiveActionEvent.ProgramSelected -> epgFullscreenViewModel.onProgramClicked(event.program)
            is LiveActionEvent.BackToLiveStartoverStatus -> epgFullscreenViewModel.backToLive()
        }
    }
}
