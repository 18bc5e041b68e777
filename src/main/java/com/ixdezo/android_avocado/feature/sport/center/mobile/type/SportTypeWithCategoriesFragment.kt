/*
 * Shows the category filters of one sport group as tabs over a pager. The group is chosen by the
 * sport id passed to newInstance. After the view is inflated, the adapter is filled, the tab
 * mediator is attached, and tab padding, the selection listener and the restored tab are applied
 * in that order. A selected tab writes its filter through the view model. Restoring reads that
 * filter back and matches it by title. onDestroyView detaches the mediator and drops the binding.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.type

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioFilter
import com.ixdezo.android_avocado.helpers.extention.setHorizontalPadding
import app.ui.binding.TabPagerBinding

class SportTypeWithCategoriesFragment : BaseSportTypeFragment<SportTypeWithCategoriesViewModel>() {
    override val layoutResId = R.layout.tab_pager

    private val viewModelDelegate by viewModels<SportTypeWithCategoriesViewModel>()
    override val viewModel: SportTypeWithCategoriesViewModel get() = viewModelDelegate

    private var binding: TabPagerBinding? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var adapter: CategoriesPagerAdapter? = null

    override fun onContentViewInflated(view: View) {
        binding = TabPagerBinding.bind(view)
        // Runs once per view creation, so every new view gets a fresh adapter and mediator.
        setupViewPager()
    }

    override fun onDestroyView() {
        // Detaching before the binding is cleared stops the mediator from holding the old
        // TabLayout and pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding = null
        super.onDestroyView()
    }

    private fun setupViewPager() {
        adapter = CategoriesPagerAdapter(childFragmentManager, lifecycle)
        binding?.pager?.adapter = adapter
        val sportId = arguments?.getString(SPORT_TYPE_ID_KEY)
        val selectedGroup = viewModel.contentGroups.firstOrNull { it.id == sportId }
        // If no group matches the argument id, the adapter stays empty and no tabs are created.
        selectedGroup?.filters?.let { adapter?.setData(it.withLocalizedTitles()) }
        // Detaches any earlier mediator so two mediators never drive the same TabLayout.
        tabLayoutMediator?.detach()
        binding?.let {
            // With autoRefresh false, tabs are built only at attach time. That is why setData must
            // run before this line.
            tabLayoutMediator = createTabMediator(it).apply { attach() }
            // Runs after attach, because tabCount is zero until the mediator has added the tabs.
            applyTabSpacing(it.tlCg, requireContext())
            addTabSelectionListener()
            // The listener is added first, so tab changes caused by restoring reach selectFilter.
            restoreSelectedTab()
        }
    }

    private fun createTabMediator(binding: TabPagerBinding): TabLayoutMediator {
        return TabLayoutMediator(binding.tlCg, binding.pager, false) { tab, position ->
            bindTabTitle(tab, position)
        }
    }

    private fun applyTabSpacing(
        tabLayout: TabLayout,
        context: Context,
    ) {
        val horizontalPadding = context.resources.getDimension(R.dimen.xxxs_padding_margin)
        // Tab views are the children of the TabLayout's first child.
        for (i in 0 until tabLayout.tabCount) {
            val tabView = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
            tabView.setHorizontalPadding(horizontalPadding)
        }
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text =
            adapter
                ?.filters
                ?.get(position)
                ?.title
    }

    private fun addTabSelectionListener() {
        binding
            ?.tlCg
            ?.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Indexes the adapter's list, which is the same list the tabs were built
                        // from.
                        val filter = adapter?.filters?.get(tab.position)
                        filter?.let { viewModel.selectFilter(it.id) }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                    override fun onTabReselected(tab: TabLayout.Tab) = Unit
                },
            )
    }

    private fun restoreSelectedTab() {
        // A filter may already be stored in the shared provider from an earlier visit.
        if (viewModel.selectedFilter != null) {
            selectTabForCurrentFilter()
        } else {
            selectFirstTab()
        }
    }

    private fun selectFirstTab() {
        // Stores the first filter of the provider's selected group, then shows page 0.
        viewModel.selectDefaultFilter()
        binding?.pager?.setCurrentItem(0, false)
    }

    private fun selectTabForCurrentFilter() {
        val selectedGroup = viewModel.selectedFilter
        // Adapter titles were localized when loaded, so an empty stored title must be mapped the
        // same way to match.
        val selectedTitle = if (selectedGroup?.title == "") requireContext().getString(R.string.all_the_events) else selectedGroup?.title
        val selectedFilter = adapter?.filters?.find { it.title == selectedTitle }
        // If no title matches, find returns null and indexOf(null) gives -1, which equals
        // NO_POSITION, so the current page is left unchanged.
        val position = adapter?.filters?.indexOf(selectedFilter) ?: RecyclerView.NO_POSITION
        if (position != RecyclerView.NO_POSITION) {
            binding?.pager?.setCurrentItem(position, false)
        }
    }

    // Filters with an empty title get the localized default label.
    private fun List<PeltaVioFilter>.withLocalizedTitles(): List<PeltaVioFilter> =
        map { filter ->
            val localizedTitle =
                if (filter.title == "") {
                    requireContext().getString(R.string.all_the_events)
                } else {
                    filter.title
                }
            // Builds a new filter that keeps id and parentId and replaces only the title.
            PeltaVioFilter(
                id = filter.id,
                parentId = filter.parentId,
                title = localizedTitle!!,
            )
        }

    companion object {
        private const val SPORT_TYPE_ID_KEY = "sport_type_id_key"

        fun newInstance(sportTypeId: String): SportTypeWithCategoriesFragment =
            SportTypeWithCategoriesFragment().apply {
                // The fragment reads this id in setupViewPager to choose its content group.
                arguments = Bundle().apply { putString(SPORT_TYPE_ID_KEY, sportTypeId) }
            }
    }
}
