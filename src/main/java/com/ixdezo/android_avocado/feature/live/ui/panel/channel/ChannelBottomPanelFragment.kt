/*
 * Shows live channel groups as tabs in a bottom panel, where each tab holds a paged list of that
 * group's channels. The group list from the shared LiveViewModel is mapped to ContentGroupPreview
 * items. Each item carries a preview controller cached by group uuid, and the list is submitted
 * with the tab index of the currently selected channel's group. Choosing a tab updates the view
 * model, posts a ContentGroupSelected event and shows the tab's data through the panel controller.
 * Item events travel through eventLiveData, which controllers get by weak reference, and each one
 * is forwarded to the view model's actionEventLiveData.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.channel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android_avocado.feature.live.ui.panel.channel.model.ContentGroupPreview
import app.ui.ext.show
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.feature.live.ui.LiveViewModel
import com.ixdezo.android_avocado.feature.live.ui.panel.ui.tabs.TabItem
import ui.events.SingleLiveEvent
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference
import javax.inject.Inject
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile

class ChannelBottomPanelFragment : Hilt_ChannelBottomPanelFragment<ContentGroupPreview>() {
    @Inject
    lateinit var profileStyleProvider: ProfileStyleProvider

    private val viewModel: LiveViewModel by activityViewModels()
    private val controller: ChannelPanelController by lazy { ChannelPanelController() }
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { controller.adapter }
    /**
     * One controller per group uuid, so each group's pager is observed only once per view, however
     * often toPanelItem runs.
     */
    private val previewControllers = mutableMapOf<String, ChannelPanelPreviewController>()

    private val eventLiveData = SingleLiveEvent<ActionEvent>()
    private var eventLiveDataRef: WeakReference<SingleLiveEvent<ActionEvent>>? = null

    override fun createListAdapter(): RecyclerView.Adapter<*> = adapter

    override fun onTabSelected(tab: TabItem<ContentGroupPreview>) {
        viewModel.selectContentGroupById(tab.id)
        // postValue delivers on the main thread later, so the observer set in observeLiveData
        // forwards this event after the current call returns.
        eventLiveData.postValue(LiveActionEvent.ContentGroupSelected(tab.id))
        controller.setData(tab.data)
    }

    override fun mapItems(items: List<ContentGroupPreview>): List<TabItem<ContentGroupPreview>> =
        items.map { TabItem(it.uuid, it.title, it) }

    override fun setupNavigationButtons(left: MaterialRadioButton, right: MaterialRadioButton) {
        super.setupNavigationButtons(left, right)
        left.show()
        right.show()
        // The left button starts checked and the right one unchecked, each time the buttons are
        // set up.
        left.isChecked = true
        right.isChecked = false
    }

    override fun onPositionChanged(position: Int) {
        super.onPositionChanged(position)
        viewModel.trackSectionClick(position, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cached controllers observe their pagers with the old view's lifecycle owner, so they are
        // dropped and rebuilt for each new view.
        previewControllers.clear()
        observeLiveData()
    }

    private fun observeLiveData() {
        eventLiveData.observe(viewLifecycleOwner) { item ->
            viewModel.actionEventLiveData.postValue(item)
            onItemSelected(item)
        }
        viewModel.getContentGroupsLiveData().observe(viewLifecycleOwner) { groups ->
            applyGroupList(groups)
        }
        // This must be set before any group list is applied, because every new preview controller
        // copies eventLiveDataRef. LiveData delivers to a lifecycle owner only once it is started,
        // which happens after onViewCreated.
        eventLiveDataRef = WeakReference(eventLiveData)
        controller.setEventLiveDataRef(eventLiveDataRef)
    }

    private fun applyGroupList(groups: List<ContentGroup>?) {
        if (groups == null) return
        val items = groups.map { it.toPanelItem() }
        val currentSelectedChannel = viewModel.getSelectedChannel()

        // If the selected channel's groupId matches the third item, the index is 2. With no
        // selected channel or no match, indexOfFirst gives -1, which becomes 0.
        val index = items.indexOfFirst { it.uuid == currentSelectedChannel?.groupId }.takeIf { it != -1 } ?: 0
        submitItems(items, index)
    }

    private fun onItemSelected(item: ActionEvent?) {

    }

    fun ContentGroup.toPanelItem(): ContentGroupPreview {
        val groupPager = viewModel.getChannelPagedList(uuid)
        // The index is read from the pager's current value only. It is 0 while nothing is loaded,
        // and -1 when loaded items are present but none is selected.
        val selectedChannelIndex = groupPager.value?.indexOfFirst { it?.isSelected == true } ?: 0

        return ContentGroupPreview(
            uuid,
            name,
            getPreviewController(uuid, name, groupPager),
            selectedChannelIndex
        )
    }

    private fun getPreviewController(
        uuid: String,
        name: String,
        groupPager: LiveData<PagedList<LivePreview>>
    ) = previewControllers[uuid] ?: ChannelPanelPreviewController(
        eventLiveDataRef,
        isKids = isKidsMode()
    ).also {
        previewControllers[uuid] = it
        // The observer is added only when the controller is first created, so later calls reuse
        // both the controller and its subscription.
        groupPager.observe(viewLifecycleOwner) { pagedList ->
            if (pagedList.isEmpty()) return@observe
            // The panel item comes from the selected group, or from the first group when none is
            // selected. Calling toPanelItem on it reuses that group's cached controller.
            val group = viewModel.getSelectedContentGroupLiveData().value
                ?: viewModel.getContentGroupsLiveData().value?.firstOrNull()
            val panelItem = group?.toPanelItem()
            it.submitList(pagedList)
            // Show this group in the panel once its channels arrive, if it is the selected one and nothing is shown yet
            if (controller.currentData == null && uuid == panelItem?.uuid) {
                controller.setData(panelItem)
            }
        }
    }

    /**
     * This is read once per controller, so a cached controller keeps the style it was built with.
     */
    private fun isKidsMode(): Boolean = profileStyleProvider.getProfileStyle() == StyleProfile.KidsProfile

}
