/*
 * Shows one tab per season, with the selected season's episode list rendered through
 * EpisodesBottomPanelController. After the view is created, it wires the controller to the player
 * view model shared with the grandparent, then observes asset data. Each new asset resets the
 * season tabs, selects the season that holds the current episode, and subscribes to that asset's
 * current-episode LiveData. Changes of the playing episode update the highlighted uuid and rebuild
 * with the data already shown, while selecting a tab swaps in another season's data.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.episode

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.data.util.logger.Logger
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.SeasonModel
import com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerViewModel
import com.ixdezo.android_avocado.feature.live.ui.panel.ui.tabs.TabItem
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper
import com.ixdezo.android_avocado.helpers.AssetHelper
import java.lang.ref.WeakReference
import javax.inject.Inject

class EpisodesBottomPanelFragment :
    Hilt_EpisodesBottomPanelFragment<SeasonModel>() {

    // The view model is shared with the grandparent fragment
    private val viewModel: VodPlayerViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    @Inject
    lateinit var screenOrientationHelper: ScreenOrientationHelper

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    private val episodesController = EpisodesBottomPanelController()

    private var currentEpisodeLiveData: LiveData<*>? = null


    private fun observeViewModel() {
        episodesController.run {
            resourceProvider = this@EpisodesBottomPanelFragment.resourcesProvider
            isLandscape = {
                requireContext().resources.configuration.orientation ==
                        Configuration.ORIENTATION_LANDSCAPE
            }
            // The cast assumes viewActions is a MutableLiveData; this weak reference is what the
            // child controllers and item models receive.
            eventLiveDataRef = WeakReference(viewModel.viewActions as MutableLiveData<ActionEvent>)
        }
        // distinctUntilChanged skips equal repeated assets, so the tabs are not reset when the
        // same asset is emitted again.
        viewModel.getAssetLiveData()
            .distinctUntilChanged()
            .observe(
                viewLifecycleOwner
            ) { onPlayerDataChanged(it) }
    }

    private fun onPlayerDataChanged(data: BaseAssetModel?) {
        if (data == null) return
        // Throws ClassCastException for any BaseAssetModel that is not an AssetModel.
        val assetModel = data as AssetModel
        setupSeasons(assetModel.seasons, assetModel.getCurrentItemUuid())
        // Removing the previous asset's episode observer leaves only the latest asset driving the
        // highlight.
        currentEpisodeLiveData?.removeObservers(viewLifecycleOwner)
        currentEpisodeLiveData = assetModel.getCurrentSeasonAndEpisodePlayingLiveData().also { liveData ->
            liveData.observe(viewLifecycleOwner) { onCurrentEpisodeChanged(it) }
        }
    }

    private fun onCurrentEpisodeChanged(pair: Pair<*, String>) {
        episodesController.run {
            currentEpisodeUuid = pair.second
            // currentData is the season currently displayed, possibly one picked by tab, so the
            // highlight moves without switching seasons.
            setData(currentData)
        }
    }

    private fun setupSeasons(seasons: List<SeasonModel>, currentEpisodeUuid: String) {
        Logger.debug("setupSeasons: $currentEpisodeUuid")
        val index = AssetHelper.findSeasonIndex(seasons, currentEpisodeUuid)
        submitItems(seasons, index)
        episodesController.run {
            this.currentEpisodeUuid = currentEpisodeUuid
            // seasons[index] throws unless the helper returns an index within the list, so an
            // empty season list fails here.
            setData(seasons[index])
        }
    }

    /**
     * Each tab is titled by the season number and carries the SeasonModel it shows when selected.
     */
    override fun mapItems(items: List<SeasonModel>): List<TabItem<SeasonModel>> =
        items.map { TabItem(it.number.toString(), it.description, it) }

    override fun createListAdapter(): RecyclerView.Adapter<*> =
        episodesController.adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setControlsVisible(false)
    }

    override fun onTabSelected(tab: TabItem<SeasonModel>) {
        episodesController.setData(tab.data)
    }
}
