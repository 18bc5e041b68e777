/*
 * Shows a series' seasons as a ViewPager2 with one radio-button tab per season, fed by the
 * AssetDetailViewModel shared with the parent fragment. On each asset update the adapter is
 * rebuilt only when the season numbers change, the TabLayoutMediator is attached when none is
 * held, and the tab margins are applied again. Tabs and pages are kept in step both ways: checking
 * a radio button moves the pager, and selecting a page checks only that page's button. A click
 * that a page reports with a non-blank asset_uuid is forwarded to the parent, and the screen
 * navigates up.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.SeasonModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentSerialSeasonsBinding
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailViewModel
import com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter.SeasonPagerAdapter
import com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.model.FragmentType
import com.ixdezo.android_avocado.helpers.extention.isNotBlank
import com.ixdezo.android_avocado.helpers.extention.setAllTabMargins
import com.ixdezo.android_avocado.helpers.extention.setEdgeTabMargins
import com.ixdezo.android_avocado.util.addPageChangeCallback
import com.ixdezo.android_avocado.util.getTabs
import com.ixdezo.android_avocado.util.isTablet
import com.ixdezo.android_avocado.navigation.setupToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.fragmentProperty

@AndroidEntryPoint
open class SerialSeasonsFragment : Hilt_SerialSeasonsFragment(), FragmentResultListener {
    companion object

    @Inject lateinit var profileStyleProvider: ProfileStyleProvider
    /**
     * This is the current pager adapter, and its seasons list is what incoming season numbers are
     * compared against.
     */
    private var adapter: SeasonPagerAdapter? = null

    private var viewBinding: FragmentSerialSeasonsBinding? by fragmentProperty()
    /**
     * This is a non-null view of the binding, and reading it throws when the backing binding is
     * null.
     */
    protected var layout: FragmentSerialSeasonsBinding
        get() = viewBinding!!
        set(value) { viewBinding = value }

    /**
     * Using requireParentFragment() as owner means this fragment and its parent share one
     * AssetDetailViewModel, and the call throws if there is no parent fragment.
     */
    val viewModel: AssetDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * This type is passed to each SeasonPagerAdapter, and subclasses override it.
     */
    open val fragmentType = FragmentType.SEPARATE_FRAGMENT

    /**
     * The lambda captures the seasons list the mediator was built with, so tab labels come from
     * that list until a new mediator is created.
     */
    private fun createTabLayoutMediator(seasons: List<SeasonModel>): TabLayoutMediator = TabLayoutMediator(
        layout.seasonsGroupsTabs,
        layout.seasonsViewPager
    ) { tab, i -> configureTab(seasons, tab, i) }

    /**
     * The tab is labelled with R.string.season_number for seasons[i]; for example, i=0 with
     * seasons numbered [1,2] gives season 1, and that tab starts checked. If the custom view or
     * its radio button is missing, the tab keeps no label or listener.
     */
    private fun configureTab(
        seasons: List<SeasonModel>,
        tab: TabLayout.Tab,
        i: Int
    ) {
        tab.setCustomView(R.layout.season_tab)
        val seasonNumber = seasons[i].number
        val tabLayout = tab.customView ?: return
        val radioButton: RadioButton = tabLayout.findViewById(R.id.radio_button) ?: return
        radioButton.setOnCheckedChangeListener { _, isChecked -> onTabCheckedChanged(i, isChecked) }
        radioButton.text = radioButton.resources.getString(R.string.season_number, seasonNumber)
        // Only the first tab starts checked, which matches the pager's initial page 0.
        radioButton.isChecked = i == 0
    }

    private fun onTabCheckedChanged(i: Int, isChecked: Boolean) {
        // Unchecks are ignored, so the onPageSelected loop that unchecks the other buttons never
        // moves the pager.
        if (isChecked) {
            layout.seasonsViewPager.setCurrentItem(i)
        }
    }

    /**
     * This always returns false, so updateAdapter never removes the selected-tab indicator.
     */
    private fun shouldHideTabIndicator(): Boolean = false

    private fun onAssetChanged(assetModel: AssetModel?) {
        bindSeasons(assetModel)
    }

    private fun registerPageChangeCallback() {
        layout.seasonsViewPager.addPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Keep each tab's radio button in sync with the selected page
                    layout.seasonsGroupsTabs.getTabs().forEach {
                        val tabCustomView = it.customView ?: return@forEach
                        val radioButton: RadioButton = tabCustomView.findViewById(R.id.radio_button) ?: return@forEach
                        radioButton.isChecked = it.position == position
                    }
                }
            },
            viewLifecycleOwner.lifecycle
        )
    }

    /**
     * Nothing happens when the asset or its seasons list is null.
     */
    private fun bindSeasons(assetModel: AssetModel?) {
        assetModel?.seasons?.let { seasons ->
            updateAdapter(assetModel.uuid, seasons, false)
            // Attached once per view and again when the seasons change; onDestroyView clears it
            // so the next view gets a fresh mediator.
            if (tabLayoutMediator == null) {
                tabLayoutMediator = createTabLayoutMediator(seasons)
                tabLayoutMediator?.attach()
            }
            registerPageChangeCallback()
            // The gap between tabs is the small dimension on phones and the large one on tablets.
            val margin = if (!isTablet()) {
                R.dimen.season_tabs_small_gap
            } else {
                R.dimen.season_tabs_large_gap
            }
            val defaultMargin = resources.getDimension(R.dimen.horizontal_margin_default).toInt()
            val smallMargin = resources.getDimension(margin).toInt()
            // Every tab first gets the gap on its left and right sides, and then setEdgeTabMargins
            // is applied with the default horizontal margin.
            layout.seasonsGroupsTabs.setAllTabMargins(smallMargin, 0, smallMargin, 0)
            layout.seasonsGroupsTabs.setEdgeTabMargins(defaultMargin, defaultMargin)
            layout.seasonsGroupsTabs.tabGravity = TabLayout.GRAVITY_START
        }
    }

    private fun updateAdapter(assetId: String, seasons: List<SeasonModel>, roundedTabs: Boolean) {
        // Only season numbers are compared. For example, an adapter holding [1,2,3] is kept for
        // incoming seasons [1,2,3] even if other season fields changed, while a null adapter never
        // equals the list, so one is built.
        val seasonNumbers = seasons.map { it.number }
        // The pager gets an adapter when it has none, and a new adapter and tabs when the season
        // numbers differ from the adapter's.
        if (adapter?.seasons != seasonNumbers) {
            if (adapter != null) {
                // Clearing the old mediator lets bindSeasons attach a new one built from the new
                // seasons list.
                tabLayoutMediator?.detach()
                tabLayoutMediator = null
            }
            // Page fragments use childFragmentManager and the fragment's own lifecycle rather than
            // the view's, and bindSeasons always passes false for roundedTabs.
            adapter = SeasonPagerAdapter(
                childFragmentManager,
                lifecycle,
                seasonNumbers,
                assetId,
                roundedTabs,
                fragmentType
            )
            layout.seasonsViewPager.adapter = adapter
        }

        if (shouldHideTabIndicator()) {
            layout.seasonsGroupsTabs.setSelectedTabIndicator(null)
        }
    }

    /**
     * A non-blank asset_uuid from a page is re-sent to this fragment's parent under the same key,
     * and then this screen is popped from the navigation back stack.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val assetId = result.getString("asset_uuid")
        if (assetId.isNotBlank()) {
            setFragmentResult("series_click_event_key", bundleOf("asset_uuid" to assetId))
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        layout = FragmentSerialSeasonsBinding.inflate(inflater, container, false)
        // The listener is registered on childFragmentManager with this fragment as owner, so
        // results sent by page fragments arrive in onFragmentResult.
        childFragmentManager.setFragmentResultListener("series_click_event_key", this, this)
        return layout.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The try/catch keeps a throwing binding read from stopping the field resets below it.
        try {
            layout.seasonsViewPager.adapter = null
        } catch (_: Exception) {
        }
        // Nulling the adapter and mediator makes the next view build both again, because
        // updateAdapter then sees a null adapter.
        adapter = null
        tabLayoutMediator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set up and titled before the observer starts delivering asset data.
        setupToolbar(layout.allSeriesToolbar.toolbar)
        layout.allSeriesToolbar.toolbar.setTitle(getString(R.string.series))
        // Feeds bindSeasons and stops with the view lifecycle.
        viewModel.assetData.observe(viewLifecycleOwner) { onAssetChanged(it) }
    }
}
