/*
 * Shows a tabbed pager of filters so the user can pick variants, then navigates to a result
 * screen. The filter list is not carried in the arguments; the arguments hold a FilterCache key,
 * and each view creation feeds the cached list to an activity-scoped FilterViewModel.
 * onViewCreated builds the pager, tabs, toolbar, observers and callbacks in that order. The
 * `listener` and `action` callbacks set on the view model reach into this view, so they are
 * cleared in onDestroyView. Selection is applied on pause, and the cache entry is dropped when the
 * fragment is finally destroyed.
 */
package com.ixdezo.android_avocado.feature.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.data.storage.provider.LanguageProvider
import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.model.LocationType
import com.ixdezo.android_avocado.databinding.FilterFragmentBinding
import com.ixdezo.android_avocado.feature.filter.variant.FilterViewModel
import com.ixdezo.android_avocado.helpers.extention.clearTabViews
import com.ixdezo.android_avocado.helpers.extention.getSelectedTab
import com.ixdezo.android_avocado.util.addPageChangeCallback
import com.ixdezo.android_avocado.util.autoClearedTabLayout
import com.ixdezo.android_avocado.util.bindPagerAdapter
import com.ixdezo.android_avocado.util.isTablet
import com.ixdezo.android_avocado.widget.DynamicBottomNavigationView
import appbar.ToolbarBinder
import app.config.remote.AppRemoteConfig
import com.ixdezo.android_avocado.feature.filter.model.TabFilterChangeListener
import filter.ui.SelectedFilter
import filter.ui.collectSelectedVariants
import filter.ui.flattenVariants
import filter.ui.hasSelectedVariants
import filters.FilterCache
import javax.inject.Inject
import locale.LocaleUpdater
import logging.Logger
import app.ui.ext.setVisible
import app.ui.ext.setVisibleOrGone
import unnamed.fragmentProperty
import unnamed.lazyFragment

class FilterFragment : Hilt_FilterFragment() {

    /**
     * Assigned in onCreateView, before onViewCreated and every helper that reads it run.
     */
    private var layout: FilterFragmentBinding by lazyFragment()

    /**
     * Scoped to the activity, so this instance outlives the fragment's view and is shared with
     * other fragments in the same activity.
     */
    private val viewModel: FilterViewModel by activityViewModels()

    @Inject
    lateinit var languageProvider: LanguageProvider

    @Inject
    lateinit var remoteConfig: AppRemoteConfig

    /**
     * Re-read from the arguments on each access. When the entry is missing it falls back to
     * ContentArea and logs an error every time it is read, both in onStart and when navigating.
     */
    private val previousLocationType: LocationType
        get() = arguments?.run { getParcelable(BUNDLE_PREVIOUS_SCREEN) as LocationType? }
            ?: LocationType.ContentArea.also {
                Logger.e("No parent screen provided using default - ContentArea")
            }

    private var pagerAdapter: FilterVariantPagerAdapter? by fragmentProperty()
    private var tabMediator: TabLayoutMediator? by autoClearedTabLayout()

    /**
     * The locale is set again in onResume, so resources follow the provider's locale whenever the
     * fragment returns to the foreground.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val locale = languageProvider.locale
        LocaleUpdater.updateLocale(requireContext(), locale, resources)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing argument becomes an empty key rather than null. The filters are loaded before
        // inflation, so the view model already holds them when the observers attach.
        val cacheKey = arguments?.getString(BUNDLE_KEY_FILTERS).orEmpty()
        viewModel.onFiltersLoaded(FilterCache.getFilters(cacheKey))
        super.onCreateView(inflater, container, savedInstanceState)
        layout = FilterFragmentBinding.inflate(inflater, container, false)
        return layout.root
    }

    override fun onDestroy() {
        // A null activity counts as not changing, so the entry is removed. On rotation it is kept,
        // so the recreated fragment can read it again with the same key.
        if (activity?.isChangingConfigurations != true) {
            FilterCache.removeFilters(arguments?.getString(BUNDLE_KEY_FILTERS).orEmpty())
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Both callbacks capture `layout`. The view model lives longer than the view, so leaving
        // them set would let it touch a destroyed binding.
        viewModel.listener = null
        viewModel.action = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        viewModel.applySelection()
    }

    override fun onResume() {
        super.onResume()
        val locale = languageProvider.locale
        LocaleUpdater.updateLocale(requireContext(), locale, resources)
    }

    override fun onStart() {
        super.onStart()
        // The bottom navigation is hidden only when the fragment was opened from Search on a
        // tablet. For example, Search on a phone gives true || true, so it stays visible. onStop
        // always restores it.
        val shouldShowBottomNav = previousLocationType != LocationType.Search ||
            !isTablet
        setBottomNavVisible(shouldShowBottomNav)
    }

    override fun onStop() {
        super.onStop()
        setBottomNavVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        setupToolbar()
        observeLiveData()
        bindListeners()
    }

    private fun bindListeners() {
        // Reloads the selection first, then resets the custom tab views.
        layout.filterShowResultButton.setOnClickListener {
            viewModel.reloadSelection()
            layout.filterTabs.clearTabViews()
        }
        layout.filterClearButton.setOnClickListener { viewModel.loadAllVariants() }
        // The view model reports selection changes through this callback. shouldClear resets every
        // tab's views, and the badge is updated only on the currently selected tab.
        viewModel.listener = object : TabFilterChangeListener {
            override fun onSelectionChanged(hasSelection: Boolean, shouldClear: Boolean) {
                if (shouldClear) layout.filterTabs.clearTabViews()
                setTabBadgeVisible(hasSelection)
            }
        }
        // Recomputes the clear button state and the badge from the view model's selectedFilters
        // snapshot. The badge shows the size of the flattened variant list.
        viewModel.action = {
            val hasSelection = viewModel.selectedFilters.hasSelectedVariants()
            setApplyEnabled(hasSelection)
            val count = viewModel.selectedFilters.flattenVariants().size
            updateClearBadge(count)
        }
    }

    private fun setupViewPager() {
        resetPagerAdapter()
        val pager = layout.filterPager
        pager.addPageChangeCallback(viewModel.createPageCallback(), viewLifecycleOwner.lifecycle)
        // The adapter is bound first because TabLayoutMediator.attach throws when the pager has no
        // adapter.
        tabMediator = createTabMediator().also { it.attach() }
    }

    private fun resetPagerAdapter() {
        // Detaching the old adapter first makes the pager drop pages built for the previous filter
        // list. The new adapter is tied to the fragment's lifecycle, not the view's.
        layout.filterPager.adapter = null
        pagerAdapter = FilterVariantPagerAdapter(childFragmentManager, lifecycle)
        layout.filterPager.bindPagerAdapter(pagerAdapter!!, viewLifecycleOwner.lifecycle)
    }

    private fun createTabMediator(): TabLayoutMediator {
        return TabLayoutMediator(
            layout.filterTabs,
            layout.filterPager
        ) { tab, position ->
            configureTab(tab, position)
        }
    }

    /**
     * Runs for each tab position the mediator creates. When currentFilters() is null, the label is
     * null and the badge stays hidden.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.view_tabview)
        tab.customView?.findViewById<TextView>(R.id.text_view)?.let { textView ->
            val name = viewModel.currentFilters()?.get(position)?.name
            textView.text = name
        }
        tab.customView?.findViewById<View>(R.id.badge_image)?.let {
            val selected = viewModel.currentFilters()?.get(position)?.selectedVariants
            it.setVisible(!selected.isNullOrEmpty())
        }
    }

    private fun setTabBadgeVisible(show: Boolean) {
        layout.filterTabs.getSelectedTab()?.customView?.findViewById<View>(R.id.badge_image)?.setVisible(show)
    }

    private fun setApplyEnabled(enabled: Boolean) {
        // Enables the clear button only while some variant is selected.
        layout.filterClearButton.isEnabled = enabled
    }

    private fun updateClearBadge(count: Int) {
        layout.filterClearBadge.text = count.toString()
        // A count of 0 removes the badge from the layout instead of showing "0".
        layout.filterClearBadge.setVisibleOrGone(count > 0)
    }

    private fun toggleProgress(show: Boolean) {
        layout.progressBar.container.setVisibleOrGone(show)
    }

    private fun setBottomNavVisible(show: Boolean) {
        val bottomNav =
            activity?.findViewById<DynamicBottomNavigationView>(R.id.dynamic_bottom_navigation_view)
        // Visibility is changed only when it differs, and nothing happens if the activity has no
        // such view.
        if (bottomNav != null && bottomNav.isVisible != show) {
            bottomNav.setVisibleOrGone(show)
        }
    }

    private fun observeLiveData() {
        with(viewModel) {
            // Every emission refreshes the clear button and the badge. needReload triggers a full
            // rebuild: the new adapter gets the filters before the old mediator is detached and
            // the tabs are removed. Only then is a fresh mediator attached, so tabs are created
            // from the new adapter's pages.
            filters.observe(viewLifecycleOwner) {
                val hasSelection = it.filters.collectSelectedVariants().isNotEmpty()
                setApplyEnabled(hasSelection)
                updateClearBadge(it.filters.collectSelectedVariants().size)
                if (it.needReload) {
                    viewModel.postFilters(it.filters)
                    resetPagerAdapter()
                    pagerAdapter?.submitFilters(it)
                    tabMediator?.detach()
                    layout.filterTabs.removeAllTabs()
                    tabMediator = createTabMediator().also { mediator -> mediator.attach() }
                    viewModel.applySelection(it.filters)
                }

                // Rebuilt on every emission, whether or not a reload happened, so the `action`
                // callback always reads the latest selection.
                val selectedFilters = it.filters.map { filter ->
                    SelectedFilter(filter.id, filter.isCategory, filter.selectedVariants)
                }
                viewModel.selectedFilters = selectedFilters
            }
            loading.observe(viewLifecycleOwner) { toggleProgress(it == true) }
            filterList.observe(viewLifecycleOwner) { handleActions(it) }
        }
    }

    private fun handleActions(filterAction: ActionEvent?) {
        // Only FilterListState is handled; any other event, including null, is ignored.
        when (filterAction) {
            is FilterState.FilterListState -> {
                // The remote config flag chooses which of the two result destinations the
                // navigation uses.
                val destinationId = if (
                    remoteConfig.isFlagEnabled("filter_result")
                ) R.id.action_filterFragment_to_FilterResultFragmentV2
                else R.id.action_filterFragment_to_FilterResultFragment
                findNavController().navigate(
                    destinationId,
                    FilterResultFragment.createArguments(
                        filterAction.getFilters(),
                        screenType = previousLocationType,
                        title = resources.getString(R.string.analytics_screen_type_filter)
                    )
                )
            }
        }
    }

    fun setupToolbar() {
        val toolbar = layout.toolbar.toolbar
        ToolbarBinder.bind(toolbar, findNavController())
        toolbar.setTitle(getString(R.string.filter_title))
    }

    companion object {
        /**
         * The filter list goes into FilterCache, and only the returned key is put in the bundle.
         * onDestroy later removes that entry.
         */
        fun createArguments(filters: List<Filter>, screenType: LocationType): Bundle {
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_FILTERS, FilterCache.savePersistentFilters(filters))
            bundle.putParcelable(BUNDLE_PREVIOUS_SCREEN, screenType)
            return bundle
        }

        private const val BUNDLE_KEY_FILTERS = "bundleKeyFilters"
        private const val BUNDLE_PREVIOUS_SCREEN = "bundlePrevScreen"
    }
}
