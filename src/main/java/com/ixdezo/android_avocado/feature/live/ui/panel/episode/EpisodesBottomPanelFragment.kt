package com.ixdezo.android_avocado.feature.live.ui.panel.episode

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import app.asset.crew.CrewTypeFormatter
import app.asset2.AssetInfo
import app.asset2.AssetModel
import app.asset2.Season2
import app.logging.AppLogger
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android_avocado.feature.assetdetail.player.VodPlayerViewModel
import com.ixdezo.android_avocado.feature.live.ui.panel.ui.tabs.TabItem
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Season tabs over one episode row. The row is rebuilt for the selected tab and whenever playback
 * progress reports another episode.
 */
class EpisodesBottomPanelFragment :
    Hilt_EpisodesBottomPanelFragment<Season2>() {

    // The view model is shared with the grandparent fragment
    private val viewModel: VodPlayerViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    @Inject
    lateinit var screenOrientationHelper: ScreenOrientationHelper

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * Its adapter backs the list for as long as this fragment instance exists.
     */
    private val episodesController = EpisodesBottomPanelController()


    private fun observeViewModel() {
        // These fields must be set before the asset observer fires, because setData builds child
        // controllers that capture them.
        episodesController.run {
            resourceProvider = this@EpisodesBottomPanelFragment.resourcesProvider
            // Evaluated on each call, so it reflects the current orientation. requireContext
            // throws once the fragment is detached.
            isLandscape = {
                requireContext().resources.configuration.orientation ==
                        Configuration.ORIENTATION_LANDSCAPE
            }
            eventLiveDataRef = WeakReference(viewModel.events)
        }
        viewModel.assetLiveData
            .distinctUntilChanged()
            .observe(
                viewLifecycleOwner
            ) { onPlayerDataChanged(it) }
    }

    private fun onPlayerDataChanged(data: AssetInfo?) {
        if (data == null) return
        // Throws ClassCastException for any AssetInfo that is not an AssetModel.
        val assetModel = data as AssetModel
        setupSeasons(assetModel.seasons, assetModel.playbackUrl)
        // The second value of the pair is taken as the uuid of the current episode.
        assetModel.progressLive.observe(viewLifecycleOwner) { onCurrentEpisodeChanged(it) }
    }

    private fun onCurrentEpisodeChanged(pair: Pair<*, String>) {
        episodesController.run {
            currentEpisodeUuid = pair.second
            // Rebuilds the season already shown, so only the selection highlight and current index
            // change.
            setData(currentData)
        }
    }

    private fun setupSeasons(seasons: List<Season2>, currentEpisodeUuid: String) {
        AppLogger.d("setupSeasons: $currentEpisodeUuid")
        // This index selects both the tab passed to submitItems and the season shown in the row.
        val index = CrewTypeFormatter.findCrewType(seasons, currentEpisodeUuid)
        submitItems(seasons, index)
        episodesController.run {
            this.currentEpisodeUuid = currentEpisodeUuid
            setData(seasons[index])
        }
    }

    /**
     * The tab id is the season number, and the season itself is the payload.
     */
    override fun mapItems(items: List<Season2>): List<TabItem<Season2>> =
        items.map { TabItem(it.number.toString(), it.description, it) }

    override fun createListAdapter(): RecyclerView.Adapter<*> =
        episodesController.adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setControlsVisible(false)
    }

    override fun onTabSelected(tab: TabItem<Season2>) {
        episodesController.setData(tab.data)
    }
}
