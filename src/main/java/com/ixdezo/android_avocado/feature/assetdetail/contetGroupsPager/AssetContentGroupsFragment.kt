/*
 * Shows an asset's related, cast-and-crew and trailer groups as tabbed ViewPager2 pages, driven by
 * the asset data of the AssetDetailViewModel that it shares with its parent fragment. Each
 * distinct asset emission is turned into an ordered list of (title, type) pairs; when that list
 * changes, the adapter and tab mediator are dropped and built again for the new list. After each
 * page selection, the pager's height is set to the measured height of the page's content. The
 * selected tab index is kept across page changes, saved state and pager rebuilds, and is applied
 * through setCurrentItem whenever the pager is rebuilt.
 */
package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentAssetContentGroupsV2Binding
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailViewModel
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.helpers.extention.setTabMargins
import com.ixdezo.android_avocado.helpers.extention.toPx
import com.ixdezo.android_avocado.util.addPageChangeCallback
import com.ixdezo.android_avocado.util.autoClearedTabLayout
import extensions.observe
import app.ui.ext.setVisibleOrGone
import unnamed.lazyFragment

class AssetContentGroupsFragment : Hilt_AssetContentGroupsFragment() {

    protected var layout: FragmentAssetContentGroupsV2Binding by lazyFragment()

    private var adapter: AssetContentGroupsPagerAdapter? = null

    private val assetDetailViewModel by viewModels<AssetDetailViewModel>({ getParentStoreOwner() })

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Last selected page position; written by the page-change callback and by restored state, and
     * read when the pager is rebuilt.
     */
    private var selectedTabIndex = 0

    private var tabMediator by autoClearedTabLayout()

    private var tabListener: ContentGroupsTabListener? = null

    /**
     * Current tabs as (title, type) pairs; the type (0, 1 or 2) picks the page fragment in the
     * adapter.
     */
    private var tabs: MutableList<Pair<String, Int>> = mutableListOf()

    companion object {
        private const val ARG_ASSET_ID = "ASSET_ID"
        private const val SELECTED_TAB_INDEX_KEY = "SELECTED_TAB_INDEX"

        fun newInstance(assetId: String): AssetContentGroupsFragment {
            return AssetContentGroupsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ASSET_ID, assetId)
                }
            }
        }
    }

    fun setTabListener(listener: ContentGroupsTabListener?) {
        tabListener = listener
    }

    private fun showContentGroups(tabs: MutableList<Pair<String, Int>>) {
        // This runs before the empty check, so a callback is registered even when the pager is
        // then hidden.
        registerPageCallback(viewPager = layout.groupsPager)
        if (tabs.isEmpty()) {
            layout.groupsPager.setVisibleOrGone(false)
            return
        } else {
            layout.groupsPager.setVisibleOrGone(true)
        }

        setupAdapter()
        // A mediator is only built when none exists; updateTabs clears it through resetTabs first,
        // so a changed tab list gets a new mediator.
        if (tabMediator == null) {
            tabMediator = createTabMediator(tabs).also {
                it.attach()
            }
            tabMediator?.let { tabListener?.injectTabLayout(it) }
        }

        // Add margins between items
        layout.groupsTabs.setTabMargins(
            startMargin = 20.toPx(),
            topMargin = 0,
            endMargin = 20.toPx(),
            bottomMargin = 0
        )

        layout.groupsPager.addPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    setSelectedTabIndex(position)
                }
            },
            viewLifecycleOwner.lifecycle
        )
        // Reapplies the saved or last selected position after a rebuild.
        layout.groupsPager.setCurrentItem(selectedTabIndex)
    }

    private fun setupAdapter() {
        // mapToTabItems yields at most three tabs, so this limit keeps every page created once the
        // pager is laid out, which lets getFragmentAt find the page whose height is measured.
        layout.groupsPager.offscreenPageLimit = 3
        adapter = AssetContentGroupsPagerAdapter(
            childFragmentManager,
            lifecycle,
            tabs,
            assetDetailViewModel.resourceProviderParameter
        )
        layout.groupsPager.adapter = adapter
    }

    private fun bindTabTitle(tabs: List<Pair<String, Int>>, tab: TabLayout.Tab, position: Int) {
        // Position must be below tabs.size, or the index lookup throws.
        tab.text = tabs.map { it.first }[position]
    }

    private fun updateTabs(newTabs: MutableList<Pair<String, Int>>) {
        // List equality compares the pairs by value, so an emission with the same titles and types
        // in the same order does not rebuild the pager.
        if (tabs != newTabs) {
            tabs = newTabs
            resetTabs()
            showContentGroups(tabs)
        }
    }

    private fun registerPageCallback(viewPager: ViewPager2) {
        viewPager.addPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    this@AssetContentGroupsFragment.onPageSelected(position, viewPager)
                }
            },
            viewLifecycleOwner.lifecycle
        )
    }

    private fun onPageSelected(position: Int, pager: ViewPager2) {
        // The 100 ms delay and the later view.post both give the newly selected page time to lay
        // out before it is measured.
        handler.postDelayed(
            {
                updatePageHeight(position, pager)
            },
            100
        )
    }

    private fun updatePageHeight(position: Int, pager: ViewPager2) {
        adapter?.let { adapter ->
            adapter.getFragmentAt(position)?.view?.also { view ->
                view.post {
                    // Measures at the page's exact width with unspecified height, giving the
                    // content's natural height; for example, 840 px tall content against a pager
                    // with a different height sets the pager to 840 px.
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    if (pager.layoutParams.height != view.measuredHeight) {
                        // Assigning layoutParams again makes the pager lay itself out with the new
                        // height.
                        pager.layoutParams = (pager.layoutParams)
                            .also { layoutParams -> layoutParams.height = view.measuredHeight }
                    }
                }
            }
        }
    }

    private fun createTabMediator(
        tabs: List<Pair<String, Int>>
    ): TabLayoutMediator {

        // The pager's own saved state is turned off; the position is restored through
        // selectedTabIndex instead.
        layout.groupsPager.isSaveEnabled = false

        return TabLayoutMediator(
            layout.groupsTabs, layout.groupsPager
        ) { tab, position ->
            bindTabTitle(tabs, tab, position)
        }
    }

    private fun resetTabs() {
        adapter = null
        tabMediator = null
    }

    private fun handleAssetModelData(model: AssetModel?) {
        // A null model gives an empty list, which hides the pager.
        updateTabs(model?.mapToTabItems() ?: mutableListOf())
    }

    fun setSelectedTabIndex(index: Int) {
        selectedTabIndex = index
    }

    fun attachTabLayout(view: TabLayout) {
        // Binds an outside TabLayout to the same pager; its titles come from the tabs field as it
        // is when each tab is configured.
        TabLayoutMediator(view, layout.groupsPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    /**
     * Tabs keep a fixed order and only appear for non-empty groups; for example, with no related
     * items but some crew and trailers, this gives [(crew, 1), (trailers, 2)], so page 0 is cast
     * and crew.
     */
    private fun AssetModel.mapToTabItems(): MutableList<Pair<String, Int>> {
        val tabItems = mutableListOf<Pair<String, Int>>()
        if (related.isNotEmpty()) {
            tabItems.add(getString(R.string.assets_details_related_tab) to 0)
        }
        if (castAndCrew.isNotEmpty()) {
            tabItems.add(getString(R.string.assets_details_crew_tab) to 1)
        }
        if (trailers.isNotEmpty()) {
            tabItems.add(getString(R.string.assets_details_trailers_tab) to 2)
        }
        return tabItems
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabs.map { it.first }[position]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Keeps the index already held when there is no saved state.
        selectedTabIndex = savedInstanceState?.getInt(SELECTED_TAB_INDEX_KEY) ?: selectedTabIndex
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under SELECTED_TAB_INDEX_KEY, which onViewStateRestored reads back.
        outState.putInt(SELECTED_TAB_INDEX_KEY, selectedTabIndex)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        layout = FragmentAssetContentGroupsV2Binding.inflate(inflater, container, false)
        return layout.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            resetTabs()
            // Emptying tabs makes the next emission differ, so the pager is rebuilt when the view
            // is created again.
            tabs.clear()
            layout.groupsPager.adapter = null
        } catch (e: Exception) {
            // Ignore exception
        }
    }

    fun observeLiveData() {
        // viewLifecycleOwner can only be read while the view exists, so without a view nothing is
        // observed.
        if (view != null) {
            viewLifecycleOwner.observe(
                assetDetailViewModel.assetData.distinctUntilChanged(),
                ::handleAssetModelData
            )
        }
    }

    /**
     * Scopes the shared ViewModel to the parent fragment; this fragment must be hosted inside
     * another fragment.
     */
    private fun getParentStoreOwner(): ViewModelStoreOwner = requireParentFragment()
}
