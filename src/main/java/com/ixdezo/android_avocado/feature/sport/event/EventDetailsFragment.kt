/*
 * Shows a sport event's details from the data that EventDetailsViewModel publishes. The flow runs
 * in three steps: onCreate hands the parsed arguments to the view model, onContentInflated wires
 * each button to a view model call, and onViewCreated subscribes to the view model's live data and
 * starts the load. The play buttons' outcomes return through resultLiveData to onEvent, which
 * navigates, starts a player or the purchase flow, or switches to the live tab. bindEvent and
 * showTimer share the binding kept in layout, and each returns early while it reads null. The
 * countdown is stopped on every bind and restarted only for an upcoming event.
 */
package com.ixdezo.android_avocado.feature.sport.event

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.event3.ScreenEvent
import com.bumptech.glide.Glide
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android.domain.model.live.epg.ProgramId
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentEventDetailsBinding
import com.ixdezo.android_avocado.feature.assetdetail.vod.VodPlayerActivity
import com.ixdezo.android_avocado.feature.assetdetail.vod.VodPlayerContract
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi
import com.ixdezo.android_avocado.feature.sport.data.EventModel
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent
import com.ixdezo.android_avocado.feature.sport.ui.metadata.AssetMetadataInfoAdapter
import com.ixdezo.android_avocado.feature.sport.ui.metadata.EventMetadataInfoUIMapper
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper
import kotlinx.coroutines.launch
import timber.log.Timber
import tv.oneplusone.core.navigation.mobile.MainNavigable
import unnamed.fragmentProperty
import javax.inject.Inject

/**
 * The sport event's details: poster, title and summary, a countdown to the start while the event
 * is upcoming, the play buttons (live or archive) and the catfish banner. The event is loaded by
 * [EventDetailsViewModel] from the asset id the arguments carry.
 */
class EventDetailsFragment : Hilt_EventDetailsFragment<EventDetailsViewModel>() {

    /**
     * Both builders produce the same bundle. createArguments passes its content id through
     * createArgs as the asset id.
     */
    companion object {
        fun createArgs(assetId: String): Bundle =
            EventDetailsFragmentArgs.EventDetailsFragmentArgsBuilder(assetId).build().toBundle()

        fun createArguments(contentId: String): Bundle = createArgs(contentId)
    }

    /**
     * The view model is scoped to this fragment, so it outlives view recreation but not the
     * fragment.
     */
    override val viewModel: EventDetailsViewModel by viewModels()

    override val layoutResId: Int = R.layout.fragment_event_details

    @Inject
    lateinit var eventTimerUseCase: EventTimerUseCase

    @Inject
    lateinit var catfishBannerApi: CatfishBannerApi

    @Inject
    lateinit var screenOrientationHelper: ScreenOrientationHelper

    /**
     * This holds the binding set in onContentInflated. bindEvent and showTimer check it for null
     * instead of assuming a view exists.
     */
    private var layout: FragmentEventDetailsBinding? by fragmentProperty()
    /**
     * The adapter is created once per fragment and reattached to the list on every inflate, so it
     * keeps its list across view recreation.
     */
    private val metadataAdapter = AssetMetadataInfoAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model reads the asset id from args on its first load.
        viewModel.args = EventDetailsFragmentArgs.fromBundle(requireArguments())
        // This observes the fragment's own lifecycle, which is longer than the view lifecycle
        // observer added in onViewCreated.
        lifecycle.addObserver(viewModel)
    }

    override fun onContentInflated(view: View) {
        val binding = FragmentEventDetailsBinding.bind(view)
        layout = binding
        binding.backButton.setOnClickListener { findNavController().popBackStack() }
        binding.assetPlayInfo.showEventButton.setOnClickListener { viewModel.reloadOnLoad() }
        // The safe call is needed because the catch-up button's binding field is nullable: the
        // view exists only in some layout variants.
        binding.btnShowEventInCatchup?.setOnClickListener { viewModel.replayEventOnError() }
        binding.assetMetadataInfoLayout.adapter = metadataAdapter
        binding.assetDetailsActionbar.likeViewContainer.setOnClickListener { viewModel.onLike() }
        binding.assetDetailsActionbar.dislikeViewContainer.setOnClickListener { viewModel.onDislike() }
        // Banner init and load run in order in one coroutine of the view lifecycle scope, so the
        // coroutine is cancelled when the view is destroyed. Nothing runs when the layout has no
        // catfish container.
        binding.catfishContainer?.let { container ->
            viewLifecycleOwner.lifecycleScope.launch {
                catfishBannerApi.initBanner(container)
                catfishBannerApi.loadBanner()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null emissions are ignored, so a cleared event leaves the last bound event on screen.
        viewModel.eventLiveData.observe(viewLifecycleOwner) { event -> event?.let { bindEvent(it) } }
        // A switched event state only relabels the show-event button with its title.
        viewModel.switchedEventData.observe(viewLifecycleOwner) { state ->
            state?.let { layout?.assetPlayInfo?.showEventButton?.text = it.title }
        }
        viewModel.resultLiveData.observe(viewLifecycleOwner, ::onEvent)
        viewModel.failureEvent.observe(viewLifecycleOwner) { failure -> failure?.let(::showError) }
        // Only an explicit true shows the progress bar. False or null hides it.
        viewModel.loadingState.observe(viewLifecycleOwner) { loading -> if (loading == true) showLoadingProgress() else hideProgressBar() }
        viewLifecycleOwner.lifecycle.addObserver(viewModel.lifecycleObserver)
        // This runs on each view creation, so returning from the back stack loads the details
        // again.
        viewModel.loadEventDetails(true)
    }

    /** The play buttons' outcomes: the event's own stream, its channel live or in catch-up, its purchase or the sign-in. */
    private fun onEvent(event: Any?) {
        // Any result type not listed here is ignored. A live click with a null uuid also does
        // nothing.
        when (event) {
            is ScreenEvent.BackEvent -> findNavController().popBackStack()
            is SportAreaEvent.PlayEventInMainClick -> startActivity(
                VodPlayerContract().buildIntent(requireContext(), VodPlayerActivity.buildArgs(event.uuid)))
            is SportAreaEvent.PlayEventInLiveClick -> event.uuid?.let { playChannel(it) }
            is SportAreaEvent.PlayEventInCatchupClick -> playChannel(event.channelId, event.programId)
            is ScreenEvent.SubSuggestionEvent -> startActivity(Intent(requireContext(), SubscriptionActivity::class.java)
                .putExtras(SubscriptionActivity.createArguments(event.orderId, event.assetTitle, event.isPromo, event.productType)))
            is ScreenEvent.LoginEvent -> runCatching {
                // runCatching keeps a failed navigation, such as a destination missing from the
                // current graph, from crashing the screen; the failure is only logged.
                findNavController().navigate(R.id.loginFragment, bundleOf(
                    "bundleKeyLoginTitle" to event.text, "bundleKeyNavigation" to "", "bundleKeyNavigationLegacy" to -1))
            }.onFailure { Timber.e(it) }
        }
    }

    /** The live tab plays the channel (the programme in catch-up, when one is given). */
    private fun playChannel(channelId: String, programId: ProgramId? = null) {
        // The second argument is true exactly when a programme is given. For example, a live click
        // passes no programme, so it plays live, while a catch-up click passes one. The host
        // activity then opens the live tab if it is a MainNavigable.
        viewModel.playChannel(channelId, programId != null, programId)
        (activity as? MainNavigable)?.openLive()
    }

    private fun bindEvent(event: EventModel) {
        // The method returns early while the view is not inflated; nothing is bound then.
        val binding = layout ?: return
        showContent()
        binding.layoutAssetMainInfo.title.text = event.title
        binding.layoutAssetMainInfo.summary.text = event.description
        binding.assetDetailsActionbar.likeView.isSelected = event.isLiked
        binding.assetDetailsActionbar.likeCountView.text = event.likeCount.toString()
        binding.assetDetailsActionbar.dislikeView.isSelected = event.isDisliked
        binding.assetDetailsActionbar.dislikeCountView.text = event.dislikeCount.toString()
        metadataAdapter.submitList(EventMetadataInfoUIMapper().buildMetadataInfoList(event))
        Glide.with(binding.assetDetailPosterImageView).load(event.imageUrl)
            .into(binding.assetDetailPosterImageView)
        // Only ComingSoon shows the countdown and only Recorded shows the catch-up button. Any
        // other state hides both.
        val upcoming = event.eventState == EventState.ComingSoon
        binding.eventStartTimer.root.isVisible = upcoming
        binding.btnShowEventInCatchup?.isVisible = event.eventState == EventState.Recorded
        // The earlier countdown is stopped before a new one starts, so each new event emission
        // runs at most one countdown from here.
        eventTimerUseCase.stopTimer()
        if (upcoming) {
            // The countdown is tied to the view lifecycle and counts to the event's airing start.
            eventTimerUseCase.start(viewLifecycleOwner.lifecycle, event.eventAiringStartTime) { showTimer(it) }
        }
    }

    private fun showTimer(time: EventTimerUseCaseResultData) {
        val timer = layout?.eventStartTimer ?: return
        // Negative parts are clamped, so a start time already passed shows 0 rather than, say, -1.
        timer.dayValue.text = time.days.coerceAtLeast(0).toString()
        timer.hourValue.text = time.hours.coerceAtLeast(0).toString()
        timer.minuteValue.text = time.minutes.coerceAtLeast(0).toString()
    }
}
