/*
 * Shows a paged list of sport events for one sport type, using an Epoxy paged controller as the
 * RecyclerView adapter. When the content view is inflated, the binding is created and the
 * recycler, swipe-refresh padding and skeleton are set up. Each start attaches the adapter and
 * divider once, and the initial view state starts observing paging data, item actions, the score
 * toggle and the empty state. Each loaded list hides the loading indicators, shows the list and is
 * submitted to the controller, while click events come back through the action LiveData and
 * navigate to event details.
 */
package com.ixdezo.android_avocado.feature.sport.center.tablet

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.observeLiveData
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android.core.functional.ActionLiveData
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.databinding.LayoutPeltaVioEventsBinding
import com.ixdezo.android_avocado.feature.contentgroup.spans.largeSpanConfig
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.SportTypeEventsViewModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.AbstractPeltaVioItemUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.SportEventPagedController
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent
import com.ixdezo.android_avocado.feature.sport.event.EventDetailsFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import java.lang.ref.WeakReference

@AndroidEntryPoint
class PeltaVioEventsTabletFragment : Hilt_PeltaVioEventsTabletFragment<SportTypeEventsViewModel>() {

    /**
     * Null until onContentInflated binds it, so every use goes through safe calls that do nothing
     * before then.
     */
    private var binding: LayoutPeltaVioEventsBinding? = null

    override val viewModel: SportTypeEventsViewModel by viewModels()
    override val layoutResId: Int = R.layout.layout_match_center_events

    /**
     * Handed to the controller inside a WeakReference so list items can post events here; it is
     * observed in onInitialViewState.
     */
    private val actionLiveData: ActionLiveData<ActionEvent> = ActionLiveData()

    companion object {
        // Only the sport type key is read in this class, to pick the matching content group for
        // the controller.
        fun newInstance(categoryId: String, sportTypeId: String) = PeltaVioEventsTabletFragment().apply {
            arguments = Bundle().apply {
                putString("category_id_key", categoryId)
                putString("sport_type_id_key", sportTypeId)
            }
        }
    }

    // Configured from the content group that matches this fragment's sport type.
    private val controller: SportEventPagedController by lazy {
        // Built lazily on first access, so contentGroups must be filled by then; with no matching
        // id or no argument, model is null and the controller gets table view false and a null
        // aspect ratio.
        val model = sharedDataProvider.contentGroups
            .firstOrNull { it.id == arguments?.getString("sport_type_id_key") }

        SportEventPagedController(
            model?.isTableView ?: false,
            model?.imageAspectRatio,
            WeakReference(actionLiveData),
            largeSpanConfig(),
            orientationProvider,
            eventListDecorator
        )
    }

    override val modelBuildFinishedListener = OnModelBuildFinishedListener { onModelBuilt(it) }

    @Suppress("UNUSED_PARAMETER")
    private fun onModelBuilt(diffResult: DiffResult) = Unit

    private fun onEventsLoaded(events: PagedList<AbstractPeltaVioItemUiModel>) {
        hideProgressBar()
        binding?.swipeRefresh?.setVisible()
        // An empty list leaves the empty layout as showEmptyState set it; it is hidden only once
        // items arrive.
        if (events.isNotEmpty()) {
            binding?.noEventsLayout?.layoutContainer?.setGone()
        }
        submitContent(events)
    }

    private fun submitContent(contentItems: PagedList<AbstractPeltaVioItemUiModel>) {
        // Submission runs in a coroutine in the view model's scope, not the view's lifecycle.
        viewModel.viewModelScope.launch {
            controller.submitList(contentItems)
        }
    }

    private fun setupEventsAdapter() {
        // onStart runs on every start, so the null adapter check and the zero decoration count
        // keep the adapter from being reset and dividers from stacking; if the drawable is
        // missing, the default divider is used.
        if (binding?.eventsList?.adapter == null) {
            binding?.eventsList?.run {
                adapter = controller.adapter
                if (itemDecorationCount == 0) {
                    val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider_match_center)
                        ?.let {
                            dividerItemDecoration.setDrawable(it)
                        }
                    addItemDecoration(dividerItemDecoration)
                }
            }
        }
    }

    private fun onActionEvent(actionEvent: ActionEvent) {
        // Actions that are not SportAreaEvent return early, and only EventCLick is acted on.
        val event: SportAreaEvent = actionEvent as? SportAreaEvent ?: return
        when (event) {
            is SportAreaEvent.EventCLick -> runCatching {
                findNavController().navigate(
                    R.id.action_peltaVioFragment_to_eventDetailsFragment,
                    EventDetailsFragment.createArgs(event.uiModel.id)
                )
            }.onFailure {
                Timber.d("Navigation cannot be performed due to $it")
            }

            else -> Unit
        }
    }

    override fun onStart() {
        super.onStart()
        setupEventsAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads binding?.eventsList, so it gets a list only if onContentInflated has already run.
        scheduleScrollToInitialPosition(controller, binding?.eventsList)
    }

    override fun onContentInflated(view: View) {
        binding = LayoutPeltaVioEventsBinding.bind(view)
        setupRecyclerView(controller, binding?.eventsList)

        // The dimension resource is picked by orientation: margin_less_56 in landscape, margin_96
        // otherwise.
        val verticalPagerHeight = if (orientationProvider.isLandscape()) R.dimen.margin_less_56 else R.dimen.margin_96
        applySwipeRefreshPadding(verticalPagerHeight, binding?.swipeRefresh)
        // Pulling to refresh forces the controller to rebuild its models from the current list
        // without asking the view model for new data, then clears the spinner.
        binding?.swipeRefresh?.setOnRefreshListener {
            controller.requestForcedModelBuild()
            hideProgressBar()
        }
        binding?.shimmerEvents?.let {
            setupSkeleton(it)
        }
    }

    override fun hideProgressBar() {
        super.hideProgressBar()
        binding?.swipeRefresh?.run { if (isRefreshing) isRefreshing = false }
        skeletonScreen?.hide()
    }

    override fun showLoadingProgress() {
        super.showLoadingProgress()
        skeletonScreen?.show()
    }

    /**
     * Does not call super; it hides the list and shows the empty layout until onEventsLoaded gets
     * items.
     */
    override fun showEmptyState() {
        binding?.swipeRefresh?.setGone()
        binding?.noEventsLayout?.layoutContainer?.setVisible()
    }

    override fun onInitialViewState(firstTime: Boolean) {
        super.onInitialViewState(firstTime)
        // All observers use viewLifecycleOwner, so they are removed when the view is destroyed;
        // the shared enabled flag is forwarded to the controller as its show-score setting.
        viewModel.pagingData.observe(viewLifecycleOwner, ::onEventsLoaded)

        actionLiveData.observe(viewLifecycleOwner, ::onActionEvent)
        sharedDataProvider.enabled.observe(viewLifecycleOwner) { controller.setShowScore(it) }
        observeLiveData(viewModel.emptyState, ::handleEmptyState)
    }
}
