/*
 * Shows the channels of one content group as a paged list, taking the group id from its arguments
 * and the data from the LiveViewModel shared with the activity. onCreate reads the id and builds
 * the controller, onCreateView binds the view, onViewCreated configures the recycler and row
 * colors, and onInitialViewState resubscribes to the channel list on every distinct loading state.
 * The fragment reports the visible range back to the view model when scrolling stops, and once
 * after the first model build that follows each resume. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel

import android.graphics.drawable.ColorDrawable
import android.os.Trace
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.orientation.NoneOrienationResolver
import com.ixdezo.android_avocado.base.orientation.OrientationResolver
import com.ixdezo.android_avocado.feature.live.ui.LiveViewModel
import com.ixdezo.android_avocado.helpers.extention.setHorizontalPadding
import com.ixdezo.android_avocado.helpers.extention.setPlaceholderText
import com.ixdezo.android_avocado.util.isTablet
import com.ixdezo.android_avocado.util.resetRecyclerView
import app.ui.binding.EpoxyFrameBinding
import app.ui.ext.setVisibleOrGone
import logging.Logger
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

class ChannelPageFragment : Hilt_ChannelPageFragment<LiveViewModel>() {

    private val stateHolder = NoneOrienationResolver()

    override val layoutResId = R.layout.fragment_live_channel
    override val viewModel: LiveViewModel by activityViewModels()

    /**
     * Assigned in onCreate, so reading it earlier throws.
     */
    private lateinit var contentGroupId: String
    /**
     * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns it.
     */
    private var channelsPagedController: ChannelPagedController by Delegates.notNull()
    /**
     * Null outside the view lifecycle, so every use goes through a null-safe call.
     */
    private var binding: EpoxyFrameBinding? = null
    /**
     * Remembers the LiveData currently observed so that the next observeChannels can detach from
     * it first.
     */
    private var channelsLiveData: LiveData<*>? = null

    override fun onFragmentResumed() {
        // Do nothing.
    }

    override val orientationResolver: OrientationResolver get() = stateHolder

    fun reload() {
        // Do nothing.
    }

    /**
     * This listener fires only once: it reports the visible range after the next finished build
     * and then unregisters itself. onResume registers it again.
     */
    private val modelBuildListener = object : OnModelBuildFinishedListener {
        override fun onModelBuildFinished(result: DiffResult) {
            reportVisibleItems()
            channelsPagedController.removeModelBuildListener(this)
        }
    }

    private fun observeChannels() {
        // Without this removal, each new loading state would stack another observer, and every
        // page update would be handled several times.
        channelsLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = viewModel.getChannelPagingLiveData(contentGroupId)
        channelsLiveData = liveData
        liveData.observe(viewLifecycleOwner) {
            val pagedList = it.first
            val progress = it.second

            // A null progress is shown as 0. It is set before submitList so that models built for
            // this list see the new value.
            channelsPagedController.progress = progress ?: 0f
            channelsPagedController.submitList(pagedList)

            // Placeholders (null items) never match here. If the selected item is at index 4, then
            // notifyChanged(4, 1) marks only that one position as changed.
            val position = pagedList.indexOfFirst { it?.isSelected == true }

            if (position != -1) {
                pagedList.notifyChanged(position, 1)
            }

            // The empty state follows the submitted list's size, so placeholders still count as
            // content.
            updateEmptyState(pagedList.isEmpty())

            Logger.log(
                "PagedList updated for contentGroupId=$contentGroupId, count=${pagedList.size}, offset=${pagedList.positionOffset}" +
                    " progress=$progress"
            )
        }
    }

    /**
     * Empty-state handling depends on the view model's isFavoritesGroup check for this id. For any
     * other group, updateEmptyState leaves the views untouched.
     */
    private fun isContentGroupAvailable() = viewModel.isFavoritesGroup(contentGroupId)

    private fun reportVisibleItems() {
        // Nothing is reported while the binding is gone or the layout manager is not linear. With
        // no visible rows, LinearLayoutManager returns -1 for both positions.
        val layoutManager = binding?.recyclerView?.layoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            viewModel.onVisibleRangeChanged(contentGroupId, layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())
        }
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        if (isContentGroupAvailable()) {
            binding?.let {
                // The recycler and the no-channels container are toggled in opposite directions,
                // so exactly one of them is shown.
                it.recyclerView.setVisibleOrGone(!isEmpty)
                it.includedBinding.noChannelsContainerView.setVisibleOrGone(isEmpty)
                it.includedBinding.placeholder.setPlaceholderText(
                    resources.getString(R.string.channels_placeholder)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, the id falls back to "", and that value is still passed to
        // the view model.
        contentGroupId = arguments?.getString(BUNDLE_KEY_CHANNEL_GROUP_ID) ?: ""
        // The view model's isPlaybackAllowed becomes the controller's isAnonymousAccessEnabled
        // flag.
        channelsPagedController = ChannelPagedController(viewModel.isPlaybackAllowed)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).also { view ->
            binding = EpoxyFrameBinding.bind(view)
        }

    override fun onDestroyView() {
        // Unregistering here stops a one-shot listener that has not yet fired from running after
        // the binding is cleared below.
        channelsPagedController.removeModelBuildListener(modelBuildListener)
        view?.resetRecyclerView(R.id.recyclerView)
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Registering again on each resume makes the first build after a resume report the visible
        // range.
        channelsPagedController.addModelBuildListener(modelBuildListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Trace.beginSection("ChannelPage.onViewCreated")
        try {
            super.onViewCreated(view, savedInstanceState)
            binding?.let {
                it.recyclerView.setController(channelsPagedController)
                // Only tablets get extra horizontal padding, taken from the live_tv_margin_item
                // dimension.
                if (isTablet()) {
                    val pixelSize = resources.getDimension(R.dimen.live_tv_margin_item)
                    it.recyclerView.setHorizontalPadding(pixelSize)
                }
                it.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Reporting only at idle sends one range per scroll gesture instead of one
                        // per scrolled frame.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            reportVisibleItems()
                        }
                    }
                })

                channelsPagedController.apply {
                    // Odd and even rows use the same color, so rows do not alternate; only the
                    // selected row looks different.
                    colorOdd = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorTvRow))
                    colorEven = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorTvRow))
                    colorSelected = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorTvRept))
                }
            }
        } finally {
            Trace.endSection()
        }
    }

    override fun onInitialViewState(hasSavedState: Boolean) {
        super.onInitialViewState(hasSavedState)
        // The controller holds the view model's event LiveData only weakly.
        channelsPagedController.eventLiveDataRef = WeakReference(viewModel.actionEventLiveData)
        // Favorites are enabled only when the group is found and pinProtected is false. An unknown
        // group id yields null, which gives false.
        channelsPagedController.isFavoritesEnabled = viewModel.getChannelGroupById(contentGroupId)?.pinProtected == false
        // distinctUntilChanged skips repeated equal loading states, so the list resubscribes only
        // when the state actually changes.
        viewModel.loadingState.distinctUntilChanged().observe(viewLifecycleOwner) {
            observeChannels()
        }
    }

    companion object {

        private const val BUNDLE_KEY_CHANNEL_GROUP_ID = "bundleKeyChannelGroupId"

        /**
         * Stores the id under the same key that onCreate reads back.
         */
        fun newInstance(channelGroupId: String): ChannelPageFragment {
            val fragment = ChannelPageFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_CHANNEL_GROUP_ID, channelGroupId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
