/*
 * Shows the full description of an asset from a payload passed as a navigation argument: title and
 * summary line, description text, device availability, audio tracks, subtitles and a cast-and-crew
 * list. The payload and analytics manager are read in onCreate, the binding is inflated in
 * onCreateView, and onViewCreated binds every section and then starts observing events. Clicks in
 * the cast list come back through the shared viewModel event stream, which the fragment turns into
 * an analytics call and navigation to the cast-and-crew screen.
 */
package com.ixdezo.android_avocado.feature.assetdetail.assetDescriptionScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseLifecycleFragment
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android_avocado.di_new.manual.screens.video.VideoEnrtyPoint
import com.ixdezo.android_avocado.databinding.FragmentAssetDescriptionBinding
import com.ixdezo.android_avocado.feature.assetdetail.assetDescriptionScreen.adapter.CastAndCrewController
import com.ixdezo.android_avocado.feature.assetdetail.assetDescriptionScreen.model.AssetDescriptionFragmentPayload
import com.ixdezo.android_avocado.navigation.setupToolbar
import app.ui.ext.isNullOrEmpty
import com.ixdezo.android.core.extensions.setTextOrHide
import dagger.hilt.android.EntryPointAccessors
import app.ui.ext.setVisible
import formatter.AssetSummaryFormatter
import java.lang.ref.WeakReference
import kotlin.properties.Delegates
import livedata.EventLiveData
import navigation2.ActionEvent
import unnamed.autoCleared

class AssetDescriptionFragment : BaseLifecycleFragment() {

    private val args: AssetDescriptionFragmentArgs by navArgs()
    private var layout: FragmentAssetDescriptionBinding by autoCleared()
    /**
     * Reading this before onCreate assigns it throws, so every bind call must come after onCreate.
     */
    private var payload: AssetDescriptionFragmentPayload by Delegates.notNull()
    /**
     * Kept only while the view exists; it is released in onDestroyView.
     */
    private var castAndCrewController: CastAndCrewController? = null
    /**
     * The event channel shared with CastAndCrewController; the controller gets only a weak
     * reference, so the fragment owns it.
     */
    private var viewModel = EventLiveData<ActionEvent?>()

    lateinit var analyticsManager: AnalyticsManager

    private fun observeEvents() {
        // Tied to viewLifecycleOwner, so this may only be called once the view exists, as in
        // onViewCreated.
        viewModel.observe(viewLifecycleOwner) {
            if (it is AssetActionEvent.AssetItemClick) {
                analyticsManager.logCastCrewOpen()
                navigateToCastAndCrew(it.itemId)
            }
        }
    }

    private fun navigateToCastAndCrew(castAndCrewId: String) {
        // The target screen reads the id from the "crewId" bundle key, so that key must stay in
        // step with it.
        findNavController().navigate(
            R.id.action_assetDescriptionFragment_to_castAndCrewFragment,
            Bundle().apply { putString("crewId", castAndCrewId) }
        )
    }

    private fun bindCastAndCrew(payload: AssetDescriptionFragmentPayload) {
        // When the list has no items, no adapter is attached and the controller stays null.
        if (payload.castNadCrewItems.isNullOrEmpty()) {
            return
        }
        val title = getString(R.string.asset_header_row_cast_and_crew)
        // Events from list items come back through viewModel to observeEvents.
        val controller = CastAndCrewController(title, WeakReference(viewModel))
        layout.castAndCrewRecyclerView.adapter = controller.adapter
        controller.setData(payload.castNadCrewItems)
        castAndCrewController = controller
    }

    private fun bindSummary(payload: AssetDescriptionFragmentPayload) {
        with(layout) {
            summaryLayout.assetTitle.text = payload.title
            // setTextOrHide receives the formatter's output, so the view's visibility depends on
            // what the formatter returns for these fields.
            summaryLayout.assetSummary.setTextOrHide(
                AssetSummaryFormatter.format(
                    requireContext(),
                    payload.genres,
                    payload.year,
                    payload.durationSec,
                    payload.ageRating
                )
            )
            assetDescriptionTextView.text = payload.description
        }
    }

    private fun bindAvailability(payload: AssetDescriptionFragmentPayload) {
        // An empty devicePool hides the whole availability container and leaves its text
        // unchanged.
        val visible = payload.devicePool.isNotEmpty()
        with(layout) {
            val availabilityFrame = availabilityLayout.container
            availabilityFrame.setVisible(visible)
            if (visible) {
                val lblAssetAvailable = availabilityLayout.title
                lblAssetAvailable.setVisible(true)
                val txtAssetAvailable = availabilityLayout.value
                txtAssetAvailable.setVisible(true)
                availabilityLayout.value.text = payload.devicePool
            }
        }
    }

    private fun bindTracksAndSubtitles(payload: AssetDescriptionFragmentPayload) {
        val tracks = layout.tracksLayout

        // A null list counts as empty, so its title and list are both hidden.
        val audioTrackVisible = payload.audioTracks?.isNotEmpty() ?: false
        tracks.audioTracksTitle.setVisible(audioTrackVisible)
        tracks.audioTracksList.setVisible(audioTrackVisible)
        if (audioTrackVisible) {
            // joinToString uses ", " by default, so ["English", "Ukrainian"] shows as "English,
            // Ukrainian".
            tracks.audioTracksList.text = payload.audioTracks?.joinToString()
        }

        val subtitlesVisible = payload.subtitles?.isNotEmpty() ?: false
        layout.subtitlesLayout.subtitlesTitle.setVisible(subtitlesVisible)
        layout.subtitlesLayout.subtitlesList.setVisible(subtitlesVisible)
        if (subtitlesVisible) {
            layout.subtitlesLayout.subtitlesList.text = payload.subtitles?.joinToString()
        }
    }

    /**
     * Sets the toolbar title, then binds summary, availability, tracks and subtitles, and cast and
     * crew in that order.
     */
    private fun bindPayload(payload: AssetDescriptionFragmentPayload) {
        layout.appBar.toolbar.title = getString(R.string.asset_full_description)
        bindSummary(payload)
        bindAvailability(payload)
        bindTracksAndSubtitles(payload)
        bindCastAndCrew(payload)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set up first; bindPayload then overwrites its title.
        setupToolbar(layout.appBar.toolbar)
        bindPayload(payload)
        observeEvents()
    }

    override fun onDestroyView() {
        // The controller's adapter is attached to this view's recycler, so the reference is
        // dropped together with the view.
        castAndCrewController = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        payload = args.payload
        // The analytics manager comes from the host activity's entry point, so the fragment must
        // be attached to an activity that supports it.
        analyticsManager = EntryPointAccessors.fromActivity(requireActivity(), VideoEnrtyPoint::class.java).getAnalyticsManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        layout = FragmentAssetDescriptionBinding.inflate(inflater, container, false)
        return layout.root
    }
}
