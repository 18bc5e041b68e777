package com.ixdezo.android_avocado.feature.assetdetail.assetDescriptionScreen

import action.AssetAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.databinding.FragmentAssetDescriptionBinding
import com.ixdezo.android_avocado.feature.assetdetail.assetDescriptionScreen.adapter.CastAndCrewController
import com.ixdezo.android_avocado.feature.assetdetail.assetDescriptionScreen.model.AssetDescriptionFragmentPayload
import com.ixdezo.android_avocado.navigation.setupToolbar
import extensions.isEmptyOrNull
import app.ui.ext.setVisible
import extensions.updateText
import formatter.AssetSummaryFormatter
import java.lang.ref.WeakReference
import kotlin.properties.Delegates
import livedata.EventLiveData
import ui.AssetDescriptionFragmentArgs
import ui.BaseFragment
import unnamed.autoCleared

/**
 * Shows the full description of an asset from the navigation payload and opens the cast and crew
 * screen when a cast item is clicked.
 */
class AssetDescriptionFragment : BaseFragment() {

    private val args: AssetDescriptionFragmentArgs by navArgs()
    private var layout: FragmentAssetDescriptionBinding by autoCleared()
    /**
     * Set once in onCreate from the navigation args. Reading it earlier throws, because
     * Delegates.notNull has no default value.
     */
    private var payload: AssetDescriptionFragmentPayload by Delegates.notNull()
    private var castAndCrewController: CastAndCrewController? = null
    private var viewModel = EventLiveData()

    lateinit var analyticsManager: AnalyticsManager

    private fun observeEvents() {
        // Observing with viewLifecycleOwner ties the callback to the current view rather than the
        // fragment, which can outlive several views.
        viewModel.observe(viewLifecycleOwner) {
            if (it is AssetAction.OpenItem) {
                analyticsManager.logPlayerOpen()
                navigateToCastAndCrew(it.id)
            }
        }
    }

    private fun navigateToCastAndCrew(castAndCrewId: String) {
        findNavController().navigate(
            R.id.action_assetDescriptionFragment_to_castAndCrewFragment,
            Bundle().apply { putString("bundleKeyCastAndCrewId", castAndCrewId) }
        )
    }

    private fun bindCastAndCrew(payload: AssetDescriptionFragmentPayload) {
        // When the list is null or empty, no adapter is attached and castAndCrewController stays
        // null.
        if (payload.castAndCrew.isEmptyOrNull()) {
            return
        }
        val title = getString(R.string.asset_header_row_cast_and_crew)
        // Clicks inside the controller are posted to viewModel through this weak reference and
        // handled in observeEvents.
        val controller = CastAndCrewController(title, WeakReference(viewModel))
        layout.castAndCrewRecyclerView.adapter = controller.adapter
        controller.setData(payload.castAndCrew)
        castAndCrewController = controller
    }

    private fun bindSummary(payload: AssetDescriptionFragmentPayload) {
        with(layout) {
            summaryLayout.assetTitleTextView.text = payload.title
            summaryLayout.assetSummaryTextView.updateText(
                AssetSummaryFormatter.format(
                    requireContext(),
                    payload.genres,
                    payload.year,
                    payload.duration,
                    payload.ageRating
                )
            )
            assetDescriptionTextView.text = payload.description
        }
    }

    private fun bindAvailability(payload: AssetDescriptionFragmentPayload) {
        // An empty string hides the whole availability frame. The title and value views are only
        // shown when there is text.
        val visible = payload.devicesAvailability.isNotEmpty()
        with(layout) {
            val availabilityFrame = availabilityLayout.layoutAssetDeviceAvailability
            availabilityFrame.setVisible(visible)
            if (visible) {
                val lblAssetAvailable = availabilityLayout.assetDescAvailabilityTitle
                lblAssetAvailable.setVisible(true)
                val txtAssetAvailable = availabilityLayout.assetDescAvailabilityValue
                txtAssetAvailable.setVisible(true)
                availabilityLayout.assetDescAvailabilityValue.text = payload.devicesAvailability
            }
        }
    }

    private fun bindTracksAndSubtitles(payload: AssetDescriptionFragmentPayload) {
        val tracks = layout.tracksLayout

        // A null list and an empty list both hide the title and the list. joinToString uses ", ",
        // so ["English", "Ukrainian"] becomes "English, Ukrainian".
        val audioTrackVisible = payload.audioTracks?.isNotEmpty() ?: false
        tracks.audioTracksTitleView.setVisible(audioTrackVisible)
        tracks.audioTracksListView.setVisible(audioTrackVisible)
        if (audioTrackVisible) {
            tracks.audioTracksListView.text = payload.audioTracks?.joinToString()
        }

        val subtitlesVisible = payload.subtitles?.isNotEmpty() ?: false
        tracks.subtitlesTitleView.setVisible(subtitlesVisible)
        tracks.subtitlesListView.setVisible(subtitlesVisible)
        if (subtitlesVisible) {
            tracks.subtitlesListView.text = payload.subtitles?.joinToString()
        }
    }

    private fun bindPayload(payload: AssetDescriptionFragmentPayload) {
        layout.appBar.toolbar.title = getString(R.string.asset_full_description)
        bindSummary(payload)
        bindAvailability(payload)
        bindTracksAndSubtitles(payload)
        bindCastAndCrew(payload)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(layout.appBar.toolbar)
        // This runs after setupToolbar, so the toolbar title set in bindPayload is the last one
        // written here.
        bindPayload(payload)
        observeEvents()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so the payload is already set when onViewCreated binds the views.
        payload = args.payload
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        layout = FragmentAssetDescriptionBinding.inflate(inflater, container, false)
        return layout.root
    }
}
