/*
 * Shows a paged list of sport events for one content group, chosen by the id passed through
 * newInstance. The lazily built controller renders pages that arrive from the view model's
 * pagingData. Its click events go to a LiveData that this fragment observes, and those clicks lead
 * to event details. The view binding exists only after onContentInflated, so every view access is
 * null-safe. An empty-state placeholder and the swipe-refresh list replace each other as the
 * emptyState and paging updates arrive.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.observeLiveData
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android.core.functional.ActionLiveData
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.databinding.LayoutSportTypeContentBinding
import com.ixdezo.android_avocado.feature.contentgroup.spans.defaultSpanConfig
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.AbstractPeltaVioItemUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.SportEventPagedController
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent
import com.ixdezo.android_avocado.feature.sport.event.EventDetailsFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import timber.log.Timber

@AndroidEntryPoint
class PeltaVioEventsForTypeFragment : Hilt_PeltaVioEventsForTypeFragment<SportTypeEventsViewModel>() {

    override val layoutResId = R.layout.layout_sport_type_content

    /**
     * Assigned in onContentInflated; before that, every binding?. call here silently does nothing.
     */
    private var binding: LayoutSportTypeContentBinding? = null

    override val viewModel: SportTypeEventsViewModel by viewModels()

    /**
     * Runs after every controller model build, so the initial scroll position is reapplied once
     * new models exist.
     */
    override val modelBuildFinishedListener = OnModelBuildFinishedListener {
        scheduleScrollToInitialPosition(controller, binding?.contentAreaRecyclerView)
    }

    /**
     * The controller receives this only through a WeakReference, so the controller by itself does
     * not keep the LiveData reachable.
     */
    private val actionEvents = ActionLiveData<ActionEvent>()
    /**
     * Built on first access from the SPORT_TYPE_ID_KEY argument; if the argument is missing or no
     * content group matches, the list uses the non-table layout and a null aspect ratio, and that
     * choice is fixed for the fragment's life.
     */
    private val controller by lazy {
        val contentGroupId = arguments?.getString(SPORT_TYPE_ID_KEY)
        val contentGroup =
            sharedDataProvider.contentGroups.firstOrNull { it.id == contentGroupId }
        SportEventPagedController(
            contentGroup?.isTableView ?: false,
            contentGroup?.imageAspectRatio,
            WeakReference(actionEvents),
            defaultSpanConfig(),
            orientationProvider,
            eventListDecorator
        )
    }
    override fun onStart() {
        super.onStart()
        // Runs on every start, but setupAdapter attaches the adapter only when the RecyclerView
        // has none.
        setupAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        controller.addModelBuildListener(modelBuildFinishedListener)
    }

    override fun onContentInflated(view: View) {
        binding = LayoutSportTypeContentBinding.bind(view)
        setupRecyclerView(controller, binding?.contentAreaRecyclerView)
        applySwipeRefreshPadding(R.dimen.margin_normal, binding?.swipeRefresh)
        // A pull forces a rebuild of the current models rather than a new load, then
        // hideProgressBar clears the refreshing spinner straight away.
        binding?.swipeRefresh?.setOnRefreshListener {
            controller.requestForcedModelBuild()
            hideProgressBar()
        }
    }

    /**
     * Undone by showEvents, which shows the list again and hides the placeholder for any non-empty
     * page list.
     */
    override fun showEmptyState() {
        binding?.apply {
            swipeRefresh.setGone()
            layoutNoEventsDummy.layoutContainer.setVisible()
        }
    }

    override fun onInitialViewState(firstTime: Boolean) {
        super.onInitialViewState(firstTime)

        with(viewModel) {

            pagingData.observe(viewLifecycleOwner) { showEvents(it) }

            actionEvents.observe(viewLifecycleOwner) { handleActionEvent(it) }

            sharedDataProvider.enabled.observe(viewLifecycleOwner) {
                controller.setShowScore(
                    it
                )
            }
        }

        observeLiveData(viewModel.emptyState, ::handleEmptyState)
    }

    override fun hideProgressBar() {
        super.hideProgressBar()

        binding?.swipeRefresh?.run {
            // Resets the flag only while refreshing, so plain loads leave the spinner state
            // untouched.
            if (isRefreshing) isRefreshing = false
        }
        skeletonScreen?.hide()
    }

    override fun showLoadingProgress() {
        super.showLoadingProgress()

        skeletonScreen?.show()
    }

    private fun setupAdapter() {
        if (binding?.contentAreaRecyclerView?.adapter == null) {
            binding?.contentAreaRecyclerView?.adapter = controller.adapter
            // The initial scroll is scheduled only together with the first adapter attachment.
            scheduleScrollToInitialPosition(controller, binding?.contentAreaRecyclerView)
        }
    }

    private fun showEvents(events: PagedList<AbstractPeltaVioItemUiModel>) {
        hideProgressBar()
        binding?.swipeRefresh?.setVisible()

        // An empty list leaves the placeholder as it is, so a previously shown empty state stays
        // visible above the list.
        if (events.isNotEmpty()) {
            binding?.layoutNoEventsDummy?.layoutContainer?.setGone()
        }
        submitContent(events)
    }

    private fun submitContent(contentItems: PagedList<AbstractPeltaVioItemUiModel>) {
        // submitList runs in a coroutine on the view model's scope rather than the view's
        // lifecycle.
        viewModel.viewModelScope.launch {
            controller.submitList(contentItems)
        }
    }

    private fun handleActionEvent(actionEvent: ActionEvent) {
        when (actionEvent) {
            is SportAreaEvent.EventCLick -> runCatching {
                findNavController().navigate(
                    R.id.action_peltaVioFragment_to_eventDetailsFragment,
                    eventDetailsArgs(actionEvent.uiModel.id)
                )
            }.onFailure {
                Timber.e("Navigation cannot be performed due to $it")
            }
        }
    }

    /**
     * The parameter receives the clicked event's uiModel id, despite its name.
     */
    private fun eventDetailsArgs(channelId: String): Bundle {
        return EventDetailsFragment.createArgs(channelId)
    }

    companion object {
        const val SPORT_TYPE_ID_KEY = "sport_type_id_key"

        /**
         * The id stored here is what the lazy controller reads to find its content group.
         */
        fun newInstance(sportTypeId: String) =
            PeltaVioEventsForTypeFragment().apply {
                arguments = bundleOf(
                    SPORT_TYPE_ID_KEY to sportTypeId
                )
            }
    }
}
