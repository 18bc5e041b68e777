/*
 * Shows a series' seasons as ViewPager2 pages with a radio-button tab per season, and opens the
 * VOD player when a season page reports an episode click. Seasons arrive from SeasonViewModel's
 * LiveData into updateSeasons, which fills SeasonPagerAdapter and attaches the tab mediator once.
 * Page changes and radio checks drive each other: a checked radio moves the pager, and a page
 * change re-checks the radios and stores the position in the view model. The player launcher is
 * registered in onCreate, and its result can lead to asset detail or to the downloads start
 * screen.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.Reloadable
import com.ixdezo.android_avocado.databinding.FragmentSerialSeasonsBinding
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment
import com.ixdezo.android_avocado.feature.assetdetail.sesons.adapter.SeasonPagerAdapter
import com.ixdezo.android_avocado.feature.assetdetail.vod.VodPlayerActivity
import com.ixdezo.android_avocado.feature.assetdetail.vod.VodPlayerActivityContract
import com.ixdezo.android_avocado.helpers.extention.navigateToStartGroupOne
import com.ixdezo.android_avocado.helpers.extention.setAllTabMargins
import com.ixdezo.android_avocado.helpers.extention.setEdgeTabMargins
import com.ixdezo.android_avocado.util.getTabs
import com.ixdezo.android_avocado.navigation.setupToolbar
import com.ixdezo.android_avocado.widget.DynamicBottomNavigationView
import app.ui.ext.show
import com.ixdezo.android_avocado.feature.assetdetail.sesons.model.SeasonWithEpisodeModel
import unnamed.fragmentProperty

/**
 * Acts as its own listener for results that child season pages post on childFragmentManager.
 */
class AllSeasonsFragment : Hilt_AllSeasonsFragment(), FragmentResultListener, Reloadable {

    private val navArgs: AllSeasonsFragmentArgs by navArgs()
    private val assetId by lazy { navArgs.parentAssetId }
    private val title by lazy { navArgs.assetName }
    /**
     * Taken from the downloadMode argument and passed both to the pager adapter and to the player
     * arguments.
     */
    private val isSeriesView by lazy { navArgs.downloadMode }

    private val seasonViewModel by viewModels<SeasonViewModel>()
    private var viewBinding: FragmentSerialSeasonsBinding? by fragmentProperty()
    /**
     * Non-null view of viewBinding; reading it while viewBinding is null throws, so use it only
     * while the view exists.
     */
    private var layout: FragmentSerialSeasonsBinding
        get() = viewBinding!!
        set(value) {
            viewBinding = value
        }

    private lateinit var pagerAdapter: SeasonPagerAdapter
    private lateinit var tabMediator: TabLayoutMediator
    private var vodPlayerLauncher: ActivityResultLauncher<Bundle>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity result launchers must be registered before the fragment is started, so this
        // happens in onCreate rather than on demand in openVodPlayer.
        vodPlayerLauncher = registerForActivityResult(VodPlayerActivityContract()) { result ->
            handleVodResult(result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        layout = FragmentSerialSeasonsBinding.inflate(inflater, container, false)
        // Results under this key from season pages reach onFragmentResult, bound to this
        // fragment's lifecycle.
        childFragmentManager.setFragmentResultListener(SERIES_CLICK_EVENT_KEY, this, this)
        return layout.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume as well as in onViewCreated, so the bottom navigation is shown
        // again after returning from another screen.
        reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reload()
        setupToolbar()
        setupViewPager()

        // The view model observes the fragment lifecycle, while the seasons are observed with the
        // view lifecycle so updates stop when the view is destroyed.
        lifecycle.addObserver(seasonViewModel)
        seasonViewModel.getSeasons().observe(viewLifecycleOwner, ::updateSeasons)
    }

    override fun reload() {
        // Does nothing when the fragment has no activity or the activity has no bottom navigation
        // view.
        activity
            ?.findViewById<DynamicBottomNavigationView>(R.id.bottom_navigation)
            ?.show()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A result without an asset UUID is ignored.
        val assetUuid = result.getString(KEY_ASSET_UUID) ?: return
        openVodPlayer(assetUuid)
    }

    private fun setupViewPager() {
        pagerAdapter = SeasonPagerAdapter(
            childFragmentManager, lifecycle, isSeriesView, isOffline = navArgs.enableEpisodesSelection
        )
        // Created here but attached only in updateSeasons, once the pager has an adapter to
        // mirror.
        tabMediator = createTabMediator()
        setupPageChangeListener()
        if (shouldHideTabIndicator()) {
            layout.seasonsGroupsTabs.setSelectedTabIndicator(null)
        }
    }

    private fun setupToolbar() {
        setupToolbar(layout.allSeriesToolbar.toolbar)
        layout.allSeriesToolbar.toolbar.title = title
    }

    private fun setupPageChangeListener() {
        layout.seasonsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each radio sits in its own tab view, not in a shared group, so exclusivity is
                // kept here by checking only the tab at the new position.
                layout.seasonsGroupsTabs.getTabs().forEach { tab: TabLayout.Tab ->
                    tab.customView?.findViewById<RadioButton>(R.id.tv_season_radio)
                        ?.isChecked = tab.position == position
                }
                // The stored position is what createTabMediator reads to pre-check a tab.
                seasonViewModel.setSelectedSeason(position)
            }
        })
    }

    private fun updateSeasons(seasons: List<SeasonWithEpisodeModel>?) {
        if (seasons == null) return
        pagerAdapter.setData(seasons)
        // Runs only on the first non-null list; attaching a TabLayoutMediator a second time throws
        // IllegalStateException.
        if (layout.seasonsViewPager.adapter != pagerAdapter) {
            layout.seasonsViewPager.adapter = pagerAdapter
            tabMediator.attach()
        }

        val defaultIndent = resources.getDimension(R.dimen.seasons_tab_indent).toInt()
        // A signed-in session gets a different side margin between tabs.
        val sideMarginRes = if (seasonViewModel.isUserSessionActive()) {
            R.dimen.seasons_selected_profile_tab_indent
        } else {
            R.dimen.seasons_tab_indent_with_edge
        }
        val sideMargin = resources.getDimension(sideMarginRes).toInt()
        val tabLayout = layout.seasonsGroupsTabs
        // Every tab first gets sideMargin on both sides; the next call then overrides the outer
        // edges of the first and last tabs with defaultIndent.
        tabLayout.setAllTabMargins(topMargin = 0, bottomMargin = 0, startMargin = sideMargin, endMargin = sideMargin)
        tabLayout.setEdgeTabMargins(startMargin = defaultIndent, endMargin = defaultIndent)
        tabLayout.tabGravity = TabLayout.GRAVITY_START
    }

    private fun createTabMediator(): TabLayoutMediator = TabLayoutMediator(
        layout.seasonsGroupsTabs,
        layout.seasonsViewPager
    ) { tab, position ->
        tab.setCustomView(
            if (shouldHideTabIndicator()) R.layout.tabs_item_season_container
            else R.layout.tabs_item_season
        )

        // Indexes the adapter's data, which is why setData runs before the mediator is attached.
        val seasonNumber = pagerAdapter.getData()[position].number
        tab.customView?.findViewById<RadioButton>(R.id.tv_season_radio)?.let {
            // Checking a radio moves the pager, which fires onPageSelected and re-syncs all radios
            // and the view model.
            it.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    layout.seasonsViewPager.currentItem = position
                }
            }
            it.text = it.resources.getString(R.string.season_prefix, seasonNumber)
            // If the selected-season LiveData holds no value yet, no tab starts checked.
            it.isChecked = position == seasonViewModel.getSelectedSeasonLiveData().value
        }
    }

    /**
     * Returns true, so tabs use the container layout and the tab indicator is removed.
     */
    private fun shouldHideTabIndicator() = true

    private fun handleVodResult(result: VodPlayerActivityContract.NavigateTo?) {
        // A null result or an unrecognised direction leads to no navigation.
        if (result != null) {
            when (result.direction) {
                // A related result requires targetId; a null there throws.
                DIRECTION_RELATED -> openAssetDetail(result.targetId!!)
                DIRECTION_DOWNLOADS -> navigateToStartGroupOne(requireActivity())
            }
        }
    }

    private fun openVodPlayer(assetUuid: String) {
        // Nothing is launched if the launcher is null.
        vodPlayerLauncher?.launch(
            VodPlayerActivity.buildArgs(assetId, assetUuid, isSeriesView)
        )
    }

    private fun openAssetDetail(assetUUID: String) {
        // The related asset's id becomes the detail screen's asset; the other two arguments are
        // passed as null.
        findNavController().navigate(
            R.id.action_openAssetDetailFragment,
            AssetDetailFragment.createArguments(assetId = assetUUID, null, null),
        )
    }

    companion object {
        /**
         * These two keys must match the request key and bundle key that the season pages use when
         * posting an episode click.
         */
        private const val SERIES_CLICK_EVENT_KEY = "series_click_event_key"
        private const val KEY_ASSET_UUID = "asset_uuid"
        private const val DIRECTION_RELATED = "related"
        private const val DIRECTION_DOWNLOADS = "downloads"
    }
}
