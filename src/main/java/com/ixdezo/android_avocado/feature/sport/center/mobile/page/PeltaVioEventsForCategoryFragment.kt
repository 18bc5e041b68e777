/*
 * Shows a paged list of sport events for one category, feeding a SportEventPagedController from
 * the view model's paging data. The content group picked by the fragment arguments sets the
 * controller's flags. The binding is created in onContentInflated, the adapter is attached in
 * onResume and the observers are registered in onInitialViewState. Item clicks come back through a
 * shared ActionLiveData and become navigation to event details. Swipe-to-refresh forces a model
 * rebuild, and each finished build schedules a scroll to the initial position.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import com.airbnb.epoxy.DiffResult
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
import timber.log.Timber
import java.lang.ref.WeakReference

@AndroidEntryPoint
class PeltaVioEventsForCategoryFragment : Hilt_PeltaVioEventsForCategoryFragment<SportTypeEventsViewModel>() {

    companion object {
        /**
         * Stores both ids as string arguments; the key strings must match those read in the
         * controller initializer.
         */
        fun newInstance(categoryId: String, sportTypeId: String): PeltaVioEventsForCategoryFragment {
            return PeltaVioEventsForCategoryFragment().apply {
                arguments =
                    Bundle().apply {
                        putString("category_id_key", categoryId)
                        putString("sport_type_id_key", sportTypeId)
                    }
            }
        }
    }

    override val layoutResId: Int
        get() = R.layout.layout_sport_type_content

    override val viewModel: SportTypeEventsViewModel by viewModels()
    /**
     * Stays null until onContentInflated binds the view, so every access goes through safe calls
     * and does nothing before that.
     */
    private var binding: LayoutSportTypeContentBinding? = null

    private val actionLiveData = ActionLiveData<ActionEvent>()

    /**
     * Lazy, so arguments and sharedDataProvider are read on first use rather than at construction.
     * If no content group matches the id, liveStream falls back to false and the aspect ratio to
     * null. The controller gets actionLiveData only through a WeakReference.
     */
    private val controller: SportEventPagedController by lazy {
        val sportTypeId = arguments?.getString("sport_type_id_key")
        val sportType = sharedDataProvider.contentGroups.find { it.id == sportTypeId }
        val liveStream = sportType?.isTableView ?: false
        val imageAspectRatio = sportType?.imageAspectRatio

        SportEventPagedController(
            liveStream,
            imageAspectRatio,
            WeakReference(actionLiveData),
            defaultSpanConfig(),
            orientationProvider,
            eventListDecorator
        )
    }

    override val modelBuildFinishedListener: OnModelBuildFinishedListener =
        OnModelBuildFinishedListener { onModelBuilt(it) }

    /**
     * Runs after every model build, so each data update or forced rebuild schedules the scroll
     * again.
     */
    private fun onModelBuilt(diffResult: DiffResult) {
        scheduleScrollToInitialPosition(controller, binding?.contentAreaRecyclerView)
    }

    private fun createEventDetailsArgs(channelId: String): Bundle = EventDetailsFragment.createArgs(channelId)

    private fun setupAdapter() {
        // Attaches the adapter once; later onResume calls find it already set and skip both the
        // attach and the extra scroll.
        if (binding?.contentAreaRecyclerView?.adapter == null) {
            binding?.contentAreaRecyclerView?.setAdapter(controller.adapter)
            scheduleScrollToInitialPosition(controller, binding?.contentAreaRecyclerView)
        }
    }

    private fun showContent(events: PagedList<AbstractPeltaVioItemUiModel>) {
        hideProgressBar()
        binding?.swipeRefresh?.setVisible()
        // Hides the placeholder only for a non-empty page; an empty list leaves its visibility to
        // showEmptyState.
        if (events.isNotEmpty()) {
            binding?.layoutNoEventsDummy?.layoutContainer?.setGone()
        }
        submitContent(events)
    }

    private fun handleActionEvent(actionEvent: ActionEvent) {
        when (actionEvent) {
            is SportAreaEvent.EventCLick -> {
                // A failed navigate call, such as an action not reachable from the current
                // destination, is logged instead of crashing the screen.
                runCatching {
                    findNavController().navigate(
                        R.id.action_peltaVioFragment_to_eventDetailsFragment,
                        createEventDetailsArgs(actionEvent.uiModel.id)
                    )
                }.onFailure {
                    Timber.e("Navigation cannot be performed due to $it")
                }
            }
        }
    }

    private fun submitContent(contentItems: PagedList<AbstractPeltaVioItemUiModel>) {
        // The submission runs in the view model's scope, not in a scope tied to the view's
        // lifecycle.
        viewModel.viewModelScope.launch {
            controller.submitList(contentItems)
        }
    }

    override fun onResume() {
        super.onResume()
        setupAdapter()
    }

    override fun showEmptyState() {
        binding?.swipeRefresh?.setGone()
        binding?.layoutNoEventsDummy?.layoutContainer?.setVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.addModelBuildListener(modelBuildFinishedListener)
    }

    override fun onContentInflated(view: View) {
        binding = LayoutSportTypeContentBinding.bind(view).apply {
            setupRecyclerView(controller, contentAreaRecyclerView)
            applySwipeRefreshPadding(R.dimen.margin_normal, swipeRefresh)
            // A refresh rebuilds the models from the list already held and then stops the spinner
            // at once, without reloading data here.
            swipeRefresh.setOnRefreshListener {
                controller.requestForcedModelBuild()
                hideProgressBar()
            }
            setupSkeleton(shimmerEvents)
        }
    }

    override fun hideProgressBar() {
        super.hideProgressBar()
        // Clears the refresh spinner only when it is active, then hides the loading skeleton.
        binding?.swipeRefresh?.apply { if (isRefreshing) isRefreshing = false }
        skeletonScreen?.hide()
    }

    override fun onInitialViewState(firstTime: Boolean) {
        super.onInitialViewState(firstTime)

        // All observers use viewLifecycleOwner, so they are removed when the view is destroyed.
        viewModel.pagingData
            .observe(viewLifecycleOwner) { showContent(it) }

        actionLiveData
            .observe(viewLifecycleOwner, ::handleActionEvent)

        // The shared enabled flag decides whether the controller shows scores.
        sharedDataProvider.enabled
            .observe(viewLifecycleOwner) { controller.setShowScore(it) }

        observeLiveData(viewModel.emptyState, ::handleEmptyState)
    }

    override fun showLoadingProgress() {
        super.showLoadingProgress()
        // The skeleton stays visible until hideProgressBar hides it, either when content arrives
        // or on refresh.
        skeletonScreen?.show()
    }
}
