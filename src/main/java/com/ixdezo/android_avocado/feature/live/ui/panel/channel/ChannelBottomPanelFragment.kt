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
import app.contentgroup.ContentGroupPreview
import app.ui.ext.show
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.feature.live.ui.LiveViewModel
import tabs.TabItem
import ui.events.SingleLiveEvent
import com.ixdezo.android.core.navigation.ActionEvent
import session.UserSessionState
import java.lang.ref.WeakReference

class ChannelBottomPanelFragment : ChannelBottomPanelFragmentBase<ContentGroupPreview>() {
    lateinit var userSessionState: UserSessionState

    private val viewModel: LiveViewModel by activityViewModels()
    private val controller: ChannelPanelController by lazy { ChannelPanelController() }
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { controller.adapter }
    /**
     * One controller per group uuid, so each group's pager is observed only once, however often
     * toPanelItem runs.
     */
    private val previewControllers = mutableMapOf<String, ChannelPanelPreviewController>()

    private val eventLiveData = SingleLiveEvent()
    private var eventLiveDataRef: WeakReference<SingleLiveEvent>? = null

    override fun createAdapter(): RecyclerView.Adapter<*> = adapter

    override fun onTabItemSelected(tab: TabItem) {
        viewModel.selectContentGroup(tab.label)
        // Goes through the fragment's own event stream, whose observer forwards it to
        // viewModel.events.
        eventLiveData.postValue(LiveActionEvent.ContentGroupSelected(tab.itemId))
        controller.setData(tab.payload)
    }

    override fun transformItems(item: List<ContentGroupPreview>): List<TabItem> =
        item.map { TabItem(it.uuid, it.title, it) }

    override fun bindTabButtons(left: MaterialRadioButton, right: MaterialRadioButton) {
        super.bindTabButtons(left, right)
        left.show()
        right.show()
        left.isChecked = true
        right.isChecked = false
    }

    override fun onTabSelected(position: Int) {
        super.onTabSelected(position)
        viewModel.updateSelection(position, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
    }

    private fun observeLiveData() {
        // Channel clicks from the preview controllers arrive here too, through the weak reference,
        // and are forwarded to viewModel.events.
        eventLiveData.observe(viewLifecycleOwner) { item ->
            viewModel.events.postValue(item)
            onItemSelected(item)
        }
        viewModel.getDistinctContentGroupsLiveData().observe(viewLifecycleOwner) { groups ->
            applyGroupList(groups)
        }
        // Set before any group observer can fire (those dispatch only once the view is started),
        // so new preview controllers capture this reference instead of null.
        eventLiveDataRef = WeakReference(eventLiveData)
        controller.setEventLiveDataRef(eventLiveDataRef)
    }

    private fun applyGroupList(groups: List<ContentGroup>?) {
        if (groups == null) return
        val items = groups.map { it.toPanelItem() }
        val currentSelectedChannel = viewModel.currentChannelState

        // Falls back to the first group when there is no current channel or its group is not in
        // the list.
        val index = items.indexOfFirst { it.uuid == currentSelectedChannel?.groupId }.takeIf { it != -1 } ?: 0
        submitItems(items, index)
    }

    private fun onItemSelected(item: ActionEvent) {

    }

    fun ContentGroup.toPanelItem(): ContentGroupPreview {
        val groupPager = viewModel.getDistinctChannelPagingLiveData(uuid)
        // 0 while no page is loaded; -1 when the loaded page has no selected channel.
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
        // Cached before observing, so the toPanelItem call inside the observer reuses this
        // controller rather than creating and observing another.
        previewControllers[uuid] = it
        groupPager.observe(viewLifecycleOwner) { pagedList ->
            if (pagedList.isEmpty()) return@observe
            val group = viewModel.getSelectedContentGroupLiveData().value
                ?: viewModel.getDistinctContentGroupsLiveData().value?.firstOrNull()
            val panelItem = group?.toPanelItem()
            it.submitList(pagedList)
            // Show this group in the panel once its channels arrive, if it is the selected one and nothing is shown yet
            if (controller.currentData == null && uuid == panelItem?.uuid) {
                controller.setData(panelItem)
            }
        }
    }

    private fun isKidsMode(): Boolean = userSessionState.isKids()

}
