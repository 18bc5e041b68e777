/*
 * Base fragment for paged sport event lists that turns ViewModel and shared-provider LiveData into
 * calls on abstract hooks that subclasses implement. User actions raised by the list controller
 * come back through a single-event channel and go either to navigation or to ad tracking. The
 * controller is built lazily from the content group whose id matches the sport id argument. That
 * group's isSelected flag picks a sticky linear list with dividers or a sticky grid with item
 * spacing, and also picks the spacing set. Subclasses call setupRecyclerView, applySpacing,
 * setupShimmer, setContent and scheduleScroll from their own view setup.
 */
package com.ixdezo.android_avocado.feature.sport.center.base

import navigation2.ActionEvent
import adevents.AdBannerEvent
import adevents.AdBannerEvent.AdBannerClickEvent
import adevents.AdBannerEvent.AdBannerShowEvent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import campaign.CampaignEventHandler
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.exception.ToggleInWatchListError
import com.ixdezo.android.domain.exception.ToggleLikedError
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.BaseContentFragment
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyRecyclerView
import ad.banner.MobileAdBannerUiModel
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider
import com.ixdezo.android_avocado.feature.sport.center.base.rv.SportEventPagedController
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioContentGroupUiModel
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent.EventCLick
import com.ixdezo.android_avocado.feature.sport.event.EventDetailsFragment
import com.ixdezo.android_avocado.helpers.extention.observeFlowResumed
import com.ixdezo.android_avocado.util.smoothScrollToPosition
import app.shimmer.ShimmerBuilders
import com.ixdezo.android_avocado.widget.skeleton.ViewSkeletonScreen
import compat.ColorResolver
import app.peltelor.DateHeaderInserter
import extensions.observeLiveData
import app.ui.ext.show
import io.supercharge.shimmerlayout.ShimmerLayout
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.layout.ViewMarginBinder
import ui.events.SingleLiveEvent
import logging.Logger
import app.avocado.ActivityHolder
import ui.padding.EventsPaddingsRequestData
import peltavio.spacing.PeltaVioSpacingProvider
import app.content.span.ContentGroupSpanConfig
import app.content.span.ContentGroupSpans
import unnamed.fragmentProperty

abstract class AbstractPeltaVioEventsFragment : BaseContentFragment<EventsViewModel>() {
    @Inject
    lateinit var peltaVioSharedDataProvider: PeltaVioSharedDataProvider

    @Inject
    lateinit var orientationProvider: ActivityHolder

    @Inject
    lateinit var sportEventListDecorator: DateHeaderInserter

    @Inject
    lateinit var peltaVioSpacingHelper: ViewMarginBinder

    @Inject
    lateinit var peltaVioSpacingProvider: PeltaVioSpacingProvider

    /**
     * Called from onResume, so it runs again every time the fragment returns to the resumed state,
     * not only on first display.
     */
    abstract fun refreshEvents()

    abstract fun showEmptyView()

    abstract fun handleAdBanner(adBanner: MobileAdBannerUiModel)

    /**
     * Receives each page list from viewModel.pagedListLiveData; the !! in initLiveData means a
     * null emission throws instead of reaching this hook.
     */
    abstract fun bindContentList(pagedList: PagedList<Any>)

    override fun onResume() {
        super.onResume()
        refreshEvents()
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
     * and registered again on the next view. Observing actionEvents here is what makes clicks
     * raised by the controller reach dispatchUiEvent.
     */
    override fun initLiveData(isRestored: Boolean) {
        super.initLiveData(isRestored)
        observeLiveData(viewModel.failureEvent, ::handleFailure)
        actionEvents.observe(viewLifecycleOwner) { dispatchUiEvent(it) }
        viewModel.pagedListLiveData.observe(viewLifecycleOwner) { bindContentList(it!!) }
        // The first emission reads controller, which forces the lazy creation and so needs the
        // arguments and spanSizeProvider to be ready by then.
        peltaVioSharedDataProvider.enabled.observe(viewLifecycleOwner) { updateShowScore(it!!) }
        observeLiveData(viewModel.loadingLiveData, ::handleEmptyState)
        observeFlowResumed(viewModel.adBannerProvider.adBannerFlow, viewLifecycleOwner, ::handleAdBanner)
    }

    /**
     * A Restore failure shows the loading state instead of an error. Watch-list and like toggle
     * failures only show a toast. Every other failure goes to the default request error handling.
     */
    override fun handleFailure(failure: Failure) {
        when (failure) {
            General.Restore -> {
                showLoading()
            }
            ToggleInWatchListError, ToggleLikedError -> {
                showToastResource(R.string.toast_server_error)
            }
            else -> {
                showRequestErrorWithDefaults(failure)
            }
        }
    }

    /**
     * Filled by setupShimmer so that subclasses can hide the skeleton once content arrives.
     */
    protected var eventsSkeleton: ViewSkeletonScreen? by fragmentProperty()

    /**
     * Shared with the controller only through a WeakReference, so this fragment field is what
     * keeps the channel alive.
     */
    protected val actionEvents = SingleLiveEvent<ActionEvent>()

    override val viewModel: EventsViewModel by viewModels()

    /**
     * Lazy because it reads the abstract spanSizeProvider and the arguments, which are not usable
     * while the base class is still being constructed.
     */
    protected val controller: SportEventPagedController by lazy { createController() }

    abstract val spanSizeProvider: ContentGroupSpanConfig

    @Inject
    lateinit var adBannerEventHandler: CampaignEventHandler

    /**
     * When no content group matches, the controller gets isSelected false, which means grid mode,
     * and a null image aspect ratio.
     */
    private fun createController(): SportEventPagedController {
        val peltaVioContentGroupUiModel = findContentGroup()
        return SportEventPagedController(
            isSelected = peltaVioContentGroupUiModel?.isSelected ?: false,
            imageAspectRatio = peltaVioContentGroupUiModel?.imageAspectRatio,
            actionEvents = WeakReference(actionEvents),
            spanSizeConfig = spanSizeProvider,
            orientationProvider = orientationProvider,
            sportEventListDecorator = sportEventListDecorator
        )
    }

    private fun findContentGroup(): PeltaVioContentGroupUiModel? {
        // Plain let, not ?.let, so missing arguments give a null sportId, and find then returns
        // the first group whose id is null, if there is one.
        return arguments?.getString(SPORT_TYPE_ID_KEY).let { sportId ->
            peltaVioSharedDataProvider.contentGroups.find { it.id == sportId }
        }
    }

    private fun updateShowScore(isScoreVisible: Boolean) {
        controller.setShowScore(isScoreVisible)
    }

    private fun handleEmptyState(isEmpty: Boolean?) {
        updateEmptyState(isEmpty)
    }

    private fun showAdForEvent(showAdBannerEvent: AdBannerShowEvent) {
        // Show events that arrive while the fragment is not resumed are dropped. A null result
        // from createBannerWithIdParams also means nothing is tracked.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            viewModel.createBannerWithIdParams(showAdBannerEvent.model)?.let { bannerShow ->
                adBannerEventHandler.trackEvent(
                    context = requireContext(),
                    clickBanner = bannerShow,
                    event = showAdBannerEvent
                )
            }
        }
    }

    /**
     * ActionEvent types other than the three handled here are ignored.
     */
    private fun dispatchUiEvent(actionEvent: ActionEvent) {
        when (actionEvent) {
            is EventCLick -> {
                // The click is tracked before navigating, so it is recorded even if the navigation
                // then fails.
                viewModel.trackContentClick(
                    peltaVioContent = actionEvent.content,
                    position = actionEvent.position
                )
                // Any exception from navigate is logged instead of crashing. An example is a
                // current destination that has no such action.
                runCatching {
                    findNavController().navigate(
                        R.id.action_peltaVio_to_eventDetails,
                        createEventDetailsArgs(actionEvent.content.id)
                    )
                }.onFailure {
                    Logger.error("Navigation cannot be performed due to $it")
                }
            }
            is AdBannerEvent.AdBannerShowEvent -> {
                showAdForEvent(actionEvent)
            }
            is AdBannerEvent.AdBannerClickEvent -> {
                handleEventAction(actionEvent)
            }
        }
    }

    private fun setupRecyclerViewInternal(
        controller: SportEventPagedController?,
        recyclerView: AvocadedEpoxyRecyclerView?
    ) {
        // The group is looked up again here, so the layout choice follows the same isSelected
        // value the controller was built with.
        val peltaVioContentGroupUiModel = findContentGroup()
        val isSelected: Boolean = peltaVioContentGroupUiModel?.isSelected ?: false
        recyclerView?.adapter = controller?.adapter
        if (isSelected) {
            //добавить разделитель между элементами знизу
            applyItemDecoration(isSelected, recyclerView)
        } else {
            //добавить промежуток между элементами так чтобы они не слипались
            applyItemDecoration(isSelected, recyclerView)
        }
        // Runs after the adapter is set, and replaces any earlier layout manager each time setup
        // is called.
        applyLayoutManager(isSelected, controller, recyclerView)
    }

    /**
     * When no banner params can be built, the click falls back to the handler's generic onEvent.
     * Unlike shows, clicks are not limited to the resumed state.
     */
    protected fun handleEventAction(event: AdBannerClickEvent) {
        viewModel.createPeltaVioBannerParams(event.model)?.let { bannerShow ->
            adBannerEventHandler.trackEvent(
                context = requireContext(),
                clickBanner = bannerShow,
                event = event
            )
        } ?: adBannerEventHandler.onEvent(requireContext(), event)
    }

    protected fun setContent(contentItems: PagedList<Any>) {
        // Runs in the ViewModel's scope, so it is cancelled only when the ViewModel is cleared,
        // not when the view is destroyed.
        viewModel.viewModelScope.launch {
            controller.submitList(contentItems)
        }
    }

    protected fun applySpacing(recyclerView: RecyclerView) {
        val peltaVioContentGroupUiModel = findContentGroup()
        // List spacing applies only when the group is selected. Grid spacing is used otherwise,
        // including when no group matches.
        peltaVioSpacingHelper.bindRecyclerItem(
            EventsPaddingsRequestData(
                recyclerView,
                if (peltaVioContentGroupUiModel?.isSelected == true) {
                    peltaVioSpacingProvider.listSpacing()
                } else {
                    peltaVioSpacingProvider.gridSpacing()
                }
            )
        )
    }

    protected fun setupRecyclerView(
        controller: SportEventPagedController?,
        recyclerView: AvocadedEpoxyRecyclerView?
    ) {
        setupRecyclerViewInternal(controller, recyclerView)
    }

    protected fun scheduleScroll(
        controller: SportEventPagedController,
        recyclerView: EpoxyRecyclerView?
    ) {
        // The scroll target is computed when the 500 ms delay fires, not when the scroll is
        // scheduled, so it uses whatever models the controller holds at that moment.
        Handler(Looper.getMainLooper())
            .postDelayed(
                { scrollToPosition(recyclerView, controller) },
                500L
            )
    }

    protected fun setupShimmer(shimmerView: ShimmerLayout) {
        // Shows the skeleton right away, built from the item_schedule layout, with a 1200 ms
        // shimmer duration.
        this.eventsSkeleton = ShimmerBuilders.createViewBuilder(shimmerView)
            .shimmer(true)
            .duration(1200)
            .load(R.layout.item_schedule)
            .show()
    }

    private fun createEventDetailsArgs(sportTypeId: String) = EventDetailsFragment.createArgs(sportTypeId)

    private fun applyLayoutManager(
        isSelected: Boolean,
        controller: SportEventPagedController?,
        recyclerView: AvocadedEpoxyRecyclerView?
    ) {
        // Both branches return a sticky-header manager. The grid variant also takes its span sizes
        // from the controller.
        recyclerView?.layoutManager = if (isSelected) {
            createLinearLayoutManager()
        } else {
            createGridLayoutManager(controller)
        }
    }

    /**
     * A decoration is added only when the view has none at all, so repeated setup calls do not
     * stack dividers or spacing. With a null recyclerView, null == 0 is false and nothing is
     * added.
     */
    private fun applyItemDecoration(isSelected: Boolean, recyclerView: AvocadedEpoxyRecyclerView?) {
        if (isSelected) {
            if (recyclerView?.itemDecorationCount == 0) {
                val itemDecoration = DividerItemDecoration(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                ).apply {
                    // The custom drawable is set only if it resolves. Otherwise the divider keeps
                    // its default drawable.
                    recyclerView?.let {
                        ColorResolver.getDrawable(
                            requireContext(),
                            R.drawable.grayscale_140
                        )?.let {
                            setDrawable(it)
                        }
                    }
                }
                recyclerView?.addItemDecoration(itemDecoration)
            }
        } else {
            if (recyclerView?.itemDecorationCount == 0) {
                val itemDecoration =
                    EpoxyItemSpacingDecorator(requireContext().resources.getDimensionPixelSize(R.dimen.event_grid_item_spacing))
                recyclerView?.addItemDecoration(itemDecoration)
            }
        }
    }

    private fun createLinearLayoutManager(): StickyHeaderLinearLayoutManager {
        return StickyHeaderLinearLayoutManager(requireContext())
    }

    private fun createGridLayoutManager(controller: SportEventPagedController?): GridLayoutManager {
        // The grid's total span count comes from the poster span config, and the per-item span
        // sizes come from the controller's lookup.
        return StickyHeaderGridLayoutManager(
            requireContext(),
            ContentGroupSpans.getPosterSpanConfig(requireContext()).totalSpans,
            GridLayoutManager.VERTICAL,
            false
        ).apply {
            spanSizeLookup = controller?.spanSizeLookup
        }
    }

    private fun scrollToPosition(
        recyclerView: EpoxyRecyclerView?,
        controller: SportEventPagedController
    ) {
        recyclerView?.smoothScrollToPosition(findScrollPosition(controller))
    }

    private fun findScrollPosition(controller: SportEventPagedController): Int? {
        // The first live event is preferred. If there is none, the event closest to today is used.
        // If neither exists the result is null, and that null is passed unchanged to
        // smoothScrollToPosition.
        return controller.firstLiveModelPosition ?: controller.closetsModelPositionToToday
    }

    private fun hideLoadingState() {
        hideErrorView()
        contentView.show()
    }

    /**
     * Every emission, including null and false, hides the error view and shows the content view.
     * The empty view appears only for true.
     */
    private fun updateEmptyState(isEmpty: Boolean?) {
        hideLoadingState()
        if (isEmpty == true) {
            showEmptyView()
        }
    }

    companion object {
        /**
         * Argument key whose string value is matched against the content group ids in
         * findContentGroup.
         */
        const val SPORT_TYPE_ID_KEY = "sport_type_id_key"
    }
}
