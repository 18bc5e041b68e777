/*
 * Base fragment for sport event pages that shows an Epoxy list of events. Subclasses give it a
 * controller and views in a set order: setupSkeleton for the shimmer placeholder,
 * setupRecyclerView and applySwipeRefreshPadding to lay out the list, and
 * scheduleScrollToInitialPosition to jump to a live or near-today event. Whether the page is a
 * list or a grid comes from the shared content group whose id matches the "sport_type_id_key"
 * argument. Failures posted by the view model are routed through handleFailure once the initial
 * view state is set up.
 */
package com.ixdezo.android_avocado.feature.sport.center.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.ixdezo.android_avocado.R
import com.ixdezo.android.core.extensions.observeLiveData
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.exception.ToggleInWatchListError
import com.ixdezo.android.domain.exception.ToggleLikedError
import com.ixdezo.android_avocado.base.BaseLoadingFragment
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyRecyclerView
import com.ixdezo.android_avocado.config.OrientationProvider
import com.ixdezo.android_avocado.feature.contentgroup.spans.resolveSpanConfig
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.SportEventPagedController
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model.SportEventListDecorator
import com.ixdezo.android_avocado.util.isTablet
import com.ixdezo.android_avocado.util.scrollToPosition
import com.ixdezo.android_avocado.widget.skeleton.Skeleton
import com.ixdezo.android_avocado.widget.skeleton.ViewSkeletonScreen
import io.supercharge.shimmerlayout.ShimmerLayout

abstract class AbstractPeltaVioContentFragment<VM : BaseViewModel> : BaseLoadingFragment<VM>() {

    lateinit var orientationProvider: OrientationProvider

    /**
     * Must be assigned before setupRecyclerView or applySwipeRefreshPadding runs, since both read
     * its content groups and a lateinit read before assignment throws.
     */
    lateinit var sharedDataProvider: PeltaVioSharedDataProvider

    lateinit var eventListDecorator: SportEventListDecorator

    /**
     * Stays null until setupSkeleton runs; only this class assigns it, and subclasses can read it
     * to hide the skeleton.
     */
    protected var skeletonScreen: ViewSkeletonScreen? = null
        private set

    abstract val modelBuildFinishedListener: OnModelBuildFinishedListener

    /**
     * The span count comes from the context's span config, and the controller supplies the span
     * size lookup. If the controller is null, no lookup is set, so the grid falls back to its
     * default span sizes.
     */
    private fun createGridLayoutManager(controller: SportEventPagedController?): GridLayoutManager {
        val spanCount = requireContext().resolveSpanConfig().totalSpans
        return StickyHeaderGridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false)
            .apply { spanSizeLookup = controller?.spanSizeLookup }
    }

    private fun createLinearLayoutManager(context: Context): StickyHeaderLinearLayoutManager =
        StickyHeaderLinearLayoutManager(context)

    /**
     * Prefers the first live model and only falls back to the model closest to today when there is
     * none. It may return null if the controller finds neither.
     */
    private fun getInitialScrollPosition(controller: SportEventPagedController): Int? {
        return controller.getFirstLiveModelPosition() ?: controller.getClosetsModelPositionToToday()
    }

    /**
     * The scroll is skipped if the view is null, but the build listener is detached from the
     * controller either way.
     */
    private fun scrollToInitialPosition(
        view: EpoxyRecyclerView?,
        fragment: AbstractPeltaVioContentFragment<*>,
        controller: SportEventPagedController
    ) {
        view?.scrollToPosition(fragment.getInitialScrollPosition(controller))
        controller.removeModelBuildListener(fragment.modelBuildFinishedListener)
    }

    private fun initViews() {
        // The loading base puts the progress and error views away and shows the content.
        showContent()
    }

    abstract fun showEmptyState()

    /**
     * Content is always shown first. The empty state is laid over it only when isEmpty is true, so
     * false and null behave the same.
     */
    protected fun handleEmptyState(isEmpty: Boolean?) {
        initViews()
        if (isEmpty == true) {
            showEmptyState()
        }
    }

    protected fun setupSkeleton(shimmerView: ShimmerLayout) {
        skeletonScreen =
            Skeleton.bind(shimmerView)
                .shimmer(true)
                .angle(20)
                .duration(1200)
                .load(R.layout.skeleton_match_center_events)
                .show()
    }

    /**
     * The layout type is resolved from the argument's content group. If no group matches, or the
     * id argument is missing, the page falls back to the grid branch.
     */
    protected fun setupRecyclerView(
        controller: SportEventPagedController?,
        recyclerView: AvocadedEpoxyRecyclerView?
    ) {
        val isAsList = sharedDataProvider.contentGroups.find { it.id == arguments?.getString("sport_type_id_key") }?.isTableView ?: false
        val bigSpace = requireContext().resources.getDimensionPixelSize(R.dimen.margin_small)
        val spacingInPixels = requireContext().resources.getDimensionPixelSize(R.dimen.margin_normal)

        // The adapter is attached before the layout manager is chosen, so both branches below
        // share the same controller adapter.
        recyclerView?.adapter = controller?.adapter
        val lm = if (isAsList) {
            // The divider is added only when the list has no decorations yet, so a repeat call on
            // the same view does not stack dividers. A missing divider drawable leaves the default
            // divider in place.
            if (recyclerView?.itemDecorationCount == 0) {
                val dividerItemDecoration =
                    DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)

                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_divider_match_center
                )?.let { drawable: Drawable ->
                    dividerItemDecoration.setDrawable(drawable)
                }

                recyclerView?.addItemDecoration(dividerItemDecoration)
            }
            // On tablets the list gets horizontal padding of margin_small on both sides, with no
            // vertical padding.
            if (isTablet()) {
                recyclerView?.setPadding(bigSpace, 0, bigSpace, 0)
            }
            createLinearLayoutManager(requireContext())
        } else {
            recyclerView?.addItemDecoration(EpoxyItemSpacingDecorator(spacingInPixels))
            createGridLayoutManager(controller)
        }
        recyclerView?.layoutManager = lm
    }

    /**
     * Padding is set only when a matching content group exists and is not a table view. When no
     * group matches, isListLayout is null and nothing changes, unlike setupRecyclerView, which
     * treats that case as a grid.
     */
    protected fun applySwipeRefreshPadding(
        paddingsRes: Int,
        swipeRefresh: SwipeRefreshLayout?
    ) {
        val isListLayout = sharedDataProvider.contentGroups.find {
            it.id == arguments?.getString(
                "sport_type_id_key"
            )
        }?.isTableView

        isListLayout?.takeIf { !it }?.let {
            val horizontalPadding = requireContext().resources.getDimensionPixelSize(paddingsRes)
            swipeRefresh?.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        }
    }

    /**
     * Posts the scroll to the main looper 500 ms later, capturing this fragment and the given
     * controller and view. The actual scroll goes through scrollToInitialPosition.
     */
    protected fun scheduleScrollToInitialPosition(
        controller: SportEventPagedController,
        rvSportEvents: EpoxyRecyclerView?
    ) {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                scrollToInitialPosition(
                    rvSportEvents,
                    this@AbstractPeltaVioContentFragment,
                    controller
                )

            },
            500L
        )
    }

    /**
     * Restore failures show the loading progress again. Watch-list and like toggle errors show a
     * short snackbar and keep the current screen. Any other failure, null included, goes to
     * showError.
     */
    open fun handleFailure(failure: Failure?) {
        when (failure) {
            General.Restore -> showLoadingProgress()
            is ToggleInWatchListError, is ToggleLikedError -> showMessageRes(R.string.error_message_no_internet)
            else -> showError(failure)
        }
    }

    /**
     * Nothing is shown if the fragment has no view at that moment.
     */
    private fun showMessageRes(@StringRes messageRes: Int) {
        view?.let { Snackbar.make(it, messageRes, Snackbar.LENGTH_SHORT).show() }
    }

    override fun onInitialViewState(firstTime: Boolean) {
        super.onInitialViewState(firstTime)
        // Routes failures posted to the view model's failure stream into handleFailure.
        observeLiveData(viewModel.failureEvent, ::handleFailure)
    }

    companion object
}
