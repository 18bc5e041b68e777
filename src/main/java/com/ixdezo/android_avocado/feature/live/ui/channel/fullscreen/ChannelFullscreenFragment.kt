/*
 * Shows content groups as fullscreen pager pages, each backed by a paged preview controller cached
 * by group uuid. bindObservers runs from onViewCreated: clicks arrive on a local SingleLiveEvent,
 * are forwarded to the activity-scoped view model, and close the fragment on ChannelSelected. Each
 * group-list change rebuilds the page models, then syncs titles and pager position with the view
 * model's current group index.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.paging.PagedList
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.feature.live.ui.LiveViewModel
import ui.events.SingleLiveEvent
import app.live.fullscreen.ContentGroupPreview
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode

class ChannelFullscreenFragment : Hilt_ChannelFullscreenFragment() {
    private val viewModel: LiveViewModel by activityViewModels()
    private val controller = ChannelFullscreenController()
    private var eventLiveDataRef: WeakReference<SingleLiveEvent<ActionEvent>>? = null
    private val previewControllers = mutableMapOf<String, ChannelFullscreenPreviewController>()

    private val eventLiveData = SingleLiveEvent<ActionEvent>()

    private val adapter by lazy(LazyThreadSafetyMode.NONE) { controller.adapter }

    private fun bindObservers() {
        // Cached controllers observe data with an earlier view's lifecycle owner, so they are
        // dropped each time observers are bound for a new view.
        previewControllers.clear()
        eventLiveData.observe(viewLifecycleOwner) { event ->
            viewModel.actionEventLiveData.postValue(event)
            handleChannelSelected(event)
        }

        viewModel.getContentGroupsLiveData().observe(viewLifecycleOwner) { groups ->
            updateGroups(groups)
        }

        // Keep a weak reference to the live data
        val ref = WeakReference(eventLiveData)
        eventLiveDataRef = ref
        controller.eventLiveDataRef = ref
    }

    override val pagerAdapter get() = adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservers()
    }

    override fun updateTitles(position: Int) {
        super.updateTitles(position)

        // updateGroups also calls this, so every group refresh re-selects the current index in the
        // view model.
        viewModel.selectContentGroupAt(position)
    }

    private fun handleChannelSelected(event: ActionEvent?) {
        if (event is LiveActionEvent.ChannelSelected) {
            closeFragment()
        }
    }

    override fun getNavigationTitles(position: Int): Pair<String?, String?> {
        val groups = viewModel.getContentGroups()
        // getOrNull gives null at the edges, e.g. position 0 has no previous title.
        val previousGroup = groups?.getOrNull(position - 1)
        val nextGroup = groups?.getOrNull(position + 1)

        return Pair(previousGroup?.name, nextGroup?.name)
    }

    private fun getPreviewController(
        groupUuid: String,
        data: LiveData<PagedList<LivePreview>>
    ): ChannelFullscreenPreviewController {
        // The controller and its observer are made once per uuid; on later calls the passed data
        // is ignored and the cached controller is returned.
        return previewControllers.getOrPut(groupUuid) {
            ChannelFullscreenPreviewController(eventLiveDataRef).apply {
                data.observe(viewLifecycleOwner) {
                    submitList(data.value)
                }
            }
        }
    }

    private fun updateGroups(groups: List<ContentGroup>?) {
        if (groups == null) return

        val groupModels = groups.map { group ->
            val channelData = viewModel.getChannelPagingLiveData(group.uuid)
            // indexOfFirst gives -1 when no item is selected; only a null value falls back to 0.
            // With [a, b(selected)] the result is 1.
            val currentSelectedPosition = channelData.value?.first?.indexOfFirst { it?.isSelected == true } ?: 0

            return@map ContentGroupPreview(
                group.uuid,
                group.name,
                getPreviewController(group.uuid, channelData.map { it.first }),
                currentSelectedPosition
            )
        }

        controller.setData(groupModels)

        val currentGroupPosition = viewModel.getCurrentContentGroupIndex()
        updateTitles(currentGroupPosition)

        // false jumps to the page without a smooth-scroll animation.
        layout.navigationPager.setCurrentItem(currentGroupPosition, false)
    }
}
