/*
 * Shows the paged result list for a set of advanced filters and handles leaving it, either back to
 * the filter screen or past it. onCreate restores the filters from FilterCache through the key
 * stored in the arguments, hands them and the screen context to FilterResultViewModel, then asks
 * it to publish the filter state. A back-press callback created in onCreate and registered per
 * view also gates list updates: once it has fired, new paged lists are dropped. The filter button
 * either opens FilterFragment with the current filters or pops back, depending on whether a
 * predefined quick filter was passed in.
 */
package com.ixdezo.android_avocado.feature.filter

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.paging.PagedList
import com.ixdezo.android.core.extensions.observeLiveData
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.model.LocationType
import com.ixdezo.android_avocado.feature.contentgroup.AbstractContentGroupPosterController
import filters.FilterCache
import logging.Logger

class FilterResultFragment : Hilt_FilterResultFragment() {

    /**
     * Created on first access from the view model's content group type, so it must not be touched
     * before the view model can be resolved.
     */
    private val posterController: AbstractContentGroupPosterController<IxveTix> by lazy {
        createPosterController(viewModel.contentGroupType)
    }

    override fun useOldStyle(): Boolean = true

    override val layoutResId: Int = R.layout.fragment_filter_result

    private val selectFilterActionId: Int = R.id.actionFilterResultFragmentToFilterFragment

    private lateinit var backPressCallback: OnBackPressedCallback

    override val viewModel: FilterResultViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arg ->
            val quickFilterArg = arg.getParcelable<QuickFilter.Predefined?>(BUNDLE_KEY_SELECTED_QUICK_FILTER)

            // Done before the filters are applied so the view model knows the location type and
            // top-level flag before it starts loading events.
            viewModel.setScreenContext(
                locationType = prevScreenType,
                isTopLevelDestination = isTopLevelFilterDestination()
            )

            // A missing key becomes an empty string, and a key that FilterCache no longer knows
            // gives an empty filter list.
            val persistentFilterKey = arg.getString(BUNDLE_KEY_FILTERS).orEmpty()
            val filtersArg = FilterCache.getFilters(persistentFilterKey) ?: emptyList()
            viewModel.updateFilters(filtersArg)

            viewModel.selectQuickFilter(quickFilterArg, true)
            // Runs last so the posted state already includes the selected variants that
            // updateFilters merged into the filter state.
            viewModel.refreshFilterState()
        }

        // Created once per fragment instance but registered again for each view in
        // registerBackPressCallback.
        backPressCallback = createBackPressCallback()
    }

    private fun createBackPressCallback(): OnBackPressedCallback {
        return object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disabling first lets the following onBackPressed calls reach the next handler
                // instead of re-entering this one; it also makes isListUpdateBlocked return true
                // for the rest of this instance.
                isEnabled = false
                // Without a quick filter argument the previous screen is left as well
                if (hasQuickFilterArgument().not()) {
                    activity?.onBackPressed()
                }
                activity?.onBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackPressCallback()
    }

    private fun registerBackPressCallback() {
        // Tied to the view lifecycle, so the callback is removed with the view and added again
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                backPressCallback
            )
    }

    override fun onInitialViewState(isFirstLoad: Boolean) {
        super.onInitialViewState(isFirstLoad)
        observeLiveData(
            viewModel.getSelectedFilterLiveData()
        ) { filters ->
            setupFilterButton(filters)
        }
    }

    override fun setUpHeader() {
        layout.toolbarContainer.apply {
            toolbar.setupWithNavController(findNavController())
            toolbar.title = resources.getString(R.string.contect_area_advanced_filters)
            toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        }

        // The button's target depends on hasQuickFilterArgument; see navigateToFilterOrBack.
        layout.filterTabs.onFilterButtonClick = { onFilterButtonClick() }
    }

    private fun onNavigationClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onFilterButtonClick() {
        navigateToFilterOrBack()
    }

    private fun navigateToFilterOrBack() {
        if (hasQuickFilterArgument()) {
            // Passes the full filter list from getSelectedFilters, not only the filters that have
            // selected variants, so the filter screen can show every option.
            findNavController().navigate(
                resId = selectFilterActionId,
                args = FilterFragment.createArguments(
                    filters = viewModel.getSelectedFilters(),
                    screenType = prevScreenType
                )
            )
        } else {
            // Without a quick filter, pops this result screen instead of opening a new filter
            // screen.
            findNavController().popBackStack()
        }
    }

    override fun submitPagedList(list: PagedList<IxveTix>) {
        // Lists that arrive after back was pressed are ignored so the screen does not refresh
        // while it is closing.
        if (isListUpdateBlocked().not()) {
            eventController.submitList(list)
        }
    }

    override val eventActionId: Int = R.id.contentAreaClickAction

    override val assetDetailActionId: Int = R.id.assetDetailAction

    override val eventController: AbstractContentGroupPosterController<IxveTix>
        get() = posterController

    /**
     * Updates are blocked once back was pressed: the callback is then disabled and the screen is
     * on its way out.
     */
    private fun isListUpdateBlocked(): Boolean = !backPressCallback.isEnabled

    /**
     * Reads the arguments each time rather than caching the value, so it gives the same answer in
     * onCreate and during navigation.
     */
    private fun hasQuickFilterArgument(): Boolean {
        return arguments?.getParcelable<QuickFilter.Predefined?>(BUNDLE_KEY_SELECTED_QUICK_FILTER) != null
    }

    private fun setupFilterButton(selectedVariants: List<Filter>?) {
        Logger.log("setupFilterButton: $selectedVariants")
        // For example, three filters with selections give setFilterState(true, 3); a null or empty
        // list resets the button with false only.
        if (!selectedVariants.isNullOrEmpty()) {
            layout.filterTabs.setFilterState(selectedVariants.isNotEmpty(), selectedVariants.size)
        } else {
            layout.filterTabs.setFilterState(false)
        }
    }

    /**
     * True when the current back stack entry is the home screen or a filter result screen.
     */
    private fun isTopLevelFilterDestination(): Boolean {
        val destinationId = findNavController().currentBackStackEntry?.destination?.id
        return destinationId == R.id.homeFragment || destinationId == R.id.filterResultFragment
    }

    val prevScreenType: LocationType
        get() {
            // Falls back to LocationType.ContentArea when the caller gave no screen type.
            return arguments?.getParcelable(BUNDLE_KEY_SCREEN_TYPE) ?: LocationType.ContentArea
        }

    companion object {
        private const val BUNDLE_KEY_FILTERS = "bundleKeyFilters"
        private const val BUNDLE_KEY_SELECTED_QUICK_FILTER = "bundleKeySelectedQuickFilter"
        private const val BUNDLE_KEY_SCREEN_TYPE = "bundlePrevScreen"
        private const val BUNDLE_KEY_CONTENT_GROUP_TITLE = "bundleKeyContentGroupTitle"

        fun createArguments(
            filters: List<Filter>,
            selectedQuickFilter: QuickFilter.Predefined? = null,
            screenType: LocationType,
            title: String
        ): Bundle {
            // The filters themselves stay in FilterCache; the bundle only holds the key that
            // onCreate later hands back to FilterCache.getFilters.
            return bundleOf(
                BUNDLE_KEY_FILTERS to FilterCache.savePersistentFilters(filters),
                BUNDLE_KEY_SELECTED_QUICK_FILTER to selectedQuickFilter,
                BUNDLE_KEY_SCREEN_TYPE to screenType,
                BUNDLE_KEY_CONTENT_GROUP_TITLE to title
            )
        }
    }
}
