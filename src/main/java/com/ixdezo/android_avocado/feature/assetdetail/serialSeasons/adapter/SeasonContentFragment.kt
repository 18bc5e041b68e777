/*
 * Shows the episodes of one season of a series as an Epoxy-built list, either as a grid or as a
 * carousel. The season is requested from SeasonContentViewModel in onCreate, and its items are
 * passed into SeasonSeriesController. The currently playing episode, read from the
 * AssetDetailViewModel of the grandparent fragment, is highlighted only on the page whose index
 * matches that episode's season. Episode clicks reach a SingleLiveEvent from the controller and
 * are sent back as a fragment result with the clicked asset's uuid.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.ixdezo.android_avocado.databinding.FragmentSeasonContentBinding
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailViewModel
import com.ixdezo.android_avocado.feature.assetdetail.SeasonContentViewModel
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.ContentItem
import com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.model.FragmentType
import com.ixdezo.android_avocado.helpers.extention.putEnum
import com.ixdezo.android_avocado.util.dimenFromResource
import java.lang.ref.WeakReference
import javax.inject.Inject
import navigation2.ActionEvent
import player.action.PlayerAction
import ui.events.SingleLiveEvent
import unnamed.fragmentProperty

class SeasonContentFragment : Hilt_SeasonContentFragment() {

    /**
     * Goes two fragment levels up, so AssetDetailViewModel is shared with that ancestor and its
     * other children, not created per page.
     */
    private fun requireParentOwner(): ViewModelStoreOwner =
        requireParentFragment().requireParentFragment()

    /**
     * Lazy, so the arguments are read on first use. requireArguments throws if the fragment was
     * built without a bundle.
     */
    private val pageIndex by lazy { readPageIndex() }
    @Inject lateinit var profileStyleProvider: ProfileStyleProvider
    /**
     * Layout manager state saved just before new data is set, then reapplied after the build so
     * the list keeps its scroll position.
     */
    private var layoutManagerState: Parcelable? = null
    private var layout by fragmentProperty<FragmentSeasonContentBinding>()
    private var fragmentType: FragmentType = FragmentType.CHILD_FRAGMENT
    private val scrollRestoreListener = OnModelBuildFinishedListener { restoreScrollPosition(it) }

    private val seasonViewModel: SeasonContentViewModel by viewModels()
    private val assetDetailViewModel: AssetDetailViewModel by viewModels(
        ownerProducer = { requireParentOwner() }
    )

    private val clickEvents = SingleLiveEvent<ActionEvent>()

    /**
     * Created on first access, so fragmentType must already be read from the arguments by then.
     * SEPARATE_FRAGMENT gives a grid, and any other type gives a carousel.
     */
    private val seriesController by lazy {
        if (fragmentType == FragmentType.SEPARATE_FRAGMENT) {
            SeasonSeriesController(
                ControllerType.GRID,
                profileStyleProvider,
                WeakReference(clickEvents),
                resources.dimenFromResource(R.dimen.episode_image_width),
                resources.dimenFromResource(R.dimen.season_episode_title_height)
            )
        } else {
            SeasonSeriesController(
                ControllerType.CAROUSEL,
                profileStyleProvider,
                WeakReference(clickEvents),
                resources.dimenFromResource(R.dimen.episode_image_width),
                resources.dimenFromResource(R.dimen.season_episode_title_height)
            )
        }
    }

    private fun readPageIndex() = requireArguments().getInt("page_index_key")

    private fun loadArguments() {
        arguments?.let {
            val season = it.getInt("season_key", 0)
            val asset = it.getString("asset_key", "")
            val offline = it.getBoolean("is_offline_key", false)
            // A missing key falls back to CHILD_FRAGMENT, but a stored name that matches no
            // constant makes valueOf throw.
            fragmentType = it.getString("fragment_type_key")
                ?.let { type -> FragmentType.valueOf(type) }
                ?: FragmentType.CHILD_FRAGMENT

            seasonViewModel.loadSeason(asset!!, season, offline)
        }
    }

    private fun showSeasons(season: List<ContentItem>) {
        // Removing before adding keeps one registration of the listener when this runs for each
        // new item list.
        seriesController.removeModelBuildListener(scrollRestoreListener)
        seriesController.addModelBuildListener(scrollRestoreListener)

        layout?.seriesRecyclerView?.apply {
            adapter = seriesController.adapter
            // Captured before setData rebuilds the models, so the listener can restore this state
            // after the diff is applied.
            layoutManagerState = layoutManager?.onSaveInstanceState()
        }

        seriesController.setData(season)
    }

    private fun restoreScrollPosition(diffResult: DiffResult) {
        layout?.seriesRecyclerView?.apply {
            layoutManager?.onRestoreInstanceState(layoutManagerState)
        }
    }


    /**
     * Both click event types are sent under the same result key with the clicked itemId, and any
     * other or null event is ignored.
     */
    private fun handleUiEvent(event: ActionEvent?) {
        when (event) {
            is PlayerAction.AssetItemClick -> {
                setFragmentResult(
                    "series_click_event_key",
                    bundleOf("asset_uuid" to event.itemId)
                )
            }

            is AssetActionEvent.AssetItemClick -> {
                setFragmentResult(
                    "series_click_event_key",
                    bundleOf("asset_uuid" to event.itemId)
                )
            }

            else -> {
                // no-op
            }
        }
    }

    private fun observeCurrentEpisode(assetModel: AssetModel?) {
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed.
        assetModel?.getCurrentSeasonAndEpisodePlayingLiveData()?.observe(viewLifecycleOwner) { assetModel.selectEpisode(it) }
    }

    private fun AssetModel.selectEpisode(progress: Pair<Int, String>) {
        val episodeUuid = progress.second

        // The season index is the first season that holds the playing episode's uuid, or -1 if
        // none does.
        val seasonNumber = seasons.indexOfFirst { season -> season.episodes.any { episode -> episode.uuid == episodeUuid } }
        // Only the page for that season updates. If the episode is in seasons[1], page 1
        // highlights it while pages 0 and 2 leave their lists as they are. A result of -1 matches
        // no page index of 0 or more.
        if (seasonNumber == pageIndex) {
            seriesController.currentEpisodeUuid = episodeUuid
            seriesController.setData(this.seasons[seasonNumber].episodes)
        }
    }

    private fun applySeasons(seasons: List<Any>?) {
        seasons?.let {
            // A null list is skipped, and elements that are not ContentItem are dropped before
            // display.
            showSeasons(it.filterIsInstance<ContentItem>())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so fragmentType is set before showSeasons first touches the
        // controller.
        loadArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        layout = FragmentSeasonContentBinding.inflate(inflater, container, false)
        return layout!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All observers use viewLifecycleOwner, so they are removed with the view and added again
        // if it is recreated.
        clickEvents.observe(viewLifecycleOwner, ::handleUiEvent)

        assetDetailViewModel.assetData.observe(viewLifecycleOwner, ::observeCurrentEpisode)
        seasonViewModel.items.observe(viewLifecycleOwner, ::applySeasons)
    }

    companion object {

        fun newInstance(
            pageIndex: Int,
            assetId: String,
            season: Int,
            isOfflineContent: Boolean,
            fragmentType: FragmentType
        ): SeasonContentFragment {
            val fragment = SeasonContentFragment()
            // These keys must match the ones read in readPageIndex and loadArguments, or the
            // defaults or exceptions there apply.
            fragment.arguments = Bundle().apply {
                putInt("page_index_key", pageIndex)
                putInt("season_key", season)
                putString("asset_key", assetId)
                putBoolean("is_offline_key", isOfflineContent)
                putEnum("fragment_type_key", fragmentType)
            }
            return fragment
        }
    }
}
