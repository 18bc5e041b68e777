/*
 * Shows one sport type's filters as tabs over a ViewPager2 whose pages come from
 * EventsContentGroupPagerAdapter. After the layout is inflated, setupViewPager finds the content
 * group whose id equals the sport type id from the arguments. It hands that group's relabelled
 * filters to the adapter and attaches a TabLayoutMediator that titles each tab from them. It then
 * restores a selection. The chosen filter lives in the shared PeltaVioSharedDataProvider, so it
 * outlasts this view, and tab picks reach the provider through the view model.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.databinding.LayoutSportTypeWithCategoryBinding
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioFilter
import com.ixdezo.android_avocado.util.resetTabSelectedListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SportTypeWithCategoriesFragment : Hilt_SportTypeWithCategoriesFragment<SportTypeWithCategoriesViewModel>() {
    companion object {
        private const val SPORT_TYPE_ID_KEY = "sport_type_id_key"

        /**
         * The id goes into the arguments bundle so that setupViewPager can read it back, even
         * after the fragment is recreated.
         */
        fun newInstance(sportTypeId: String) : SportTypeWithCategoriesFragment {
            return SportTypeWithCategoriesFragment().apply {
                arguments = bundleOf(
                    SPORT_TYPE_ID_KEY to sportTypeId
                )
            }
        }

    }

    override val viewModel by viewModels<SportTypeWithCategoriesViewModel>()
    override val layoutResId: Int = R.layout.layout_sport_type_with_category

    private var binding: LayoutSportTypeWithCategoryBinding? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var pagerAdapter: EventsContentGroupPagerAdapter? = null

    @Inject
    lateinit var sharedDataProvider: PeltaVioSharedDataProvider

    override fun onContentInflated(view: View) {
        binding = LayoutSportTypeWithCategoryBinding.bind(view)
        setupViewPager()
    }

    override fun onDestroyView() {
        // The mediator holds this view's tab layout and pager, so it is detached before the
        // binding is dropped. A new one is made on the next inflate.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding = null
        super.onDestroyView()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val filters = pagerAdapter?.filters
        // Position indexes the adapter's filters. With no adapter or filters, the tab text is set
        // to null.
        tab.text = filters?.get(position)?.title
    }

    private fun setupViewPager() {
        pagerAdapter = EventsContentGroupPagerAdapter(childFragmentManager, lifecycle)
        binding?.viewPagerSportCategory?.adapter = pagerAdapter
        val sportTypeId = arguments?.getString(SPORT_TYPE_ID_KEY)
        // If no group matches, the adapter's filters are not assigned here.
        val contentGroup = sharedDataProvider.contentGroups.firstOrNull { it.id == sportTypeId }
        contentGroup?.let {
            pagerAdapter?.filters = buildFilterItems(contentGroup.filters)
        }

        // Detaching any earlier mediator before making a new one keeps two mediators from driving
        // the same tabs.
        tabLayoutMediator?.detach()
        binding?.let {
            tabLayoutMediator = createTabLayoutMediator(it)
            tabLayoutMediator?.attach()
            // Padding runs after attach, because attach is what fills the tab layout with tabs
            // from the pager.
            it.tabLayoutCg.applyTabPadding(requireContext())

            // Selection comes last, once the tabs exist and the listener is in place.
            setupTabListener()
        }
    }

    private fun buildFilterItems(filters: List<PeltaVioFilter>): List<PeltaVioFilter> {
        return filters.map { filter ->
            val filterTitle = if (filter.title == "") {
                requireContext().getString(R.string.filter_item_all_value)
            } else {
                filter.title
            }
            PeltaVioFilter(
                filterId = filter.id,
                contentGroupId = filter.typeId,
                title = filterTitle!!
            )
        }
    }

    private val tabSelectListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // The tab position indexes the adapter's filters. Only the id is passed on, and the
            // view model resolves it against the selected group.
            val filterItem = pagerAdapter?.filters?.get(tab.position)
            filterItem?.id?.let { viewModel.selectFilter(it) }
        }
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private fun setupTabListener() {
        binding?.tabLayoutCg?.resetTabSelectedListener(tabSelectListener)
        // A filter kept in the shared provider from an earlier visit is restored. Otherwise the
        // first filter of the selected group is chosen.
        if (sharedDataProvider.selectedFilter != null) {
            selectCurrentFilter()
        } else {
            selectFirstFilter()
        }
    }

    private fun selectFirstFilter() {
        val firstFilter = sharedDataProvider.selectedGroup?.filters?.firstOrNull()
        sharedDataProvider.selectedFilter = firstFilter
        // Passing false skips the page-change animation.
        binding?.viewPagerSportCategory?.setCurrentItem(0, false)
    }

    private fun selectCurrentFilter() {
        // The stored filter is matched by title, not id; an empty stored title stands for the all-label.
        val selectedTitle = sharedDataProvider.selectedFilter!!.title
        val expectedTitle = if (selectedTitle == "") {
            requireContext().getString(R.string.filter_item_all_value)
        } else {
            selectedTitle
        }
        val filterItem = pagerAdapter?.filters?.firstOrNull {
            it.title == expectedTitle
        }
        // With no title match, filterItem is null, indexOf gives -1, and the pager stays where it
        // is.
        val index = pagerAdapter?.filters?.indexOf(filterItem)
        if (index != -1) {
            index?.let { binding?.viewPagerSportCategory?.setCurrentItem(it, false) }
        }
    }

    // Tab views are the children of the TabLayout's first child (the tab strip).
    private fun TabLayout.applyTabPadding(context: Context) {
        val padding = context.resources.getDimension(R.dimen.margin_medium_big)
        for (i in 0 until tabCount) {
            val tabView = (getChildAt(0) as ViewGroup).getChildAt(i)
            // Only left and right padding are set; top and bottom become zero.
            tabView.setPadding(padding.toInt(), 0, padding.toInt(), 0)
        }
    }

    private fun createTabLayoutMediator(binding: LayoutSportTypeWithCategoryBinding): TabLayoutMediator {
        // autoRefresh is false, so tabs are built on attach and do not follow later adapter
        // changes.
        return TabLayoutMediator(
            binding.tabLayoutCg,
            binding.viewPagerSportCategory,
            false
        ) { tab, position -> configureTab(tab, position) }
    }
}
