/*
 * Hosts the short-video feed as Compose UI inside a fragment: it draws the loading, content, empty
 * or error view from ShortsViewModel's state and acts on its one-shot effects, such as snackbars,
 * feedback sheets, sharing and opening an asset. Feed actions that are NavigationEvents go to
 * PlayerViewModel, and every other action is dispatched to ShortsViewModel. Login-restricted
 * actions are sent out through the activity-scoped ShortsInteractionViewModel. When an
 * UpdateAfterLogin event comes back, the same action is rebuilt and dispatched again. The player
 * manager is initialised in onCreate and released in onDestroy, so it lives longer than each view.
 */
package tv.oneplusone.shorts.ui.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ixdezo.android.core.objects.PopcornText
import com.ixdezo.android.domain.feature.asset_action.type.AssetActionsType
import com.ixdezo.android.domain.model.asset.Asset
import app.shorts.events.UiEvent
import contract.MyVideo
import contract.ScreenOpened
import contract.ScreenResumed
import app.shorts.events.ShortsState
import contract.WatchAgain
import app.ui.errordialog.ErrorDialogContent
import app.feedback.dialogs.FeedbackDialogController
import kotlinx.coroutines.launch
import com.ixdezo.android.data.storage.provider.LanguageProvider
import share.ShareIntentFactory
import tv.oneplusone.core.navigation.mobile.MainNavigable
import tv.oneplusone.core.ui.tv.utils.extentions.observeFlowCreated
import tv.oneplusone.core.ui.tv.utils.extentions.observeFlowStarted
import tv.oneplusone.feedback.engage.domain.DialogType
import com.ixdezo.android_avocado.R
import app.asset.events.ShortsActionRestrictionEvent
import tv.oneplusone.shorts.error.ShortsError
import tv.oneplusone.shorts.error.content.ShortsContentError
import tv.oneplusone.shorts.error.player.ShortsPlayerError
import asset.action.AssetAction
import asset.action.NavigationEvent
import asset.action.ShortsAction
import asset.action.AssetRequest as ShortsFragmentInteractionEvent
import tv.oneplusone.shorts.ui.content.ShortsList
import tv.oneplusone.shorts.ui.ui_elements.EmptyShortsView
import tv.oneplusone.shorts.ui.ui_elements.ShortsSkeletonView

class ShortsFragment : ShortsFragmentBase() {

    private val shortsViewModel: ShortsViewModel by viewModels()
    private val playerViewModel: PlayerViewModel by viewModels()
    /**
     * Scoped to the activity, not this fragment, so the same instance outlives this fragment's
     * view; both the outgoing Login and OpenAsset requests and the UpdateAfterLogin reply pass
     * through it.
     */
    private val interactionViewModel: ShortsInteractionViewModel by activityViewModels()

    /**
     * Neither lateinit property is assigned in this class; reading one before it is set throws, so
     * sharing needs languageProvider and every dialog needs feedbackCoordinator.
     */
    lateinit var languageProvider: LanguageProvider
    lateinit var feedbackCoordinator: FeedbackDialogController

    /**
     * Lazy so that getString only runs on the first share, when the fragment is attached and its
     * resources can be read.
     */
    private val shareBuilder: ShareIntentFactory by lazy {
        ShareIntentFactory().apply {
            updateMetaText(getString(R.string.short_video_share_text))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return content {
            val context = LocalContext.current
            // collectAsStateWithLifecycle stops collecting while the view lifecycle is below
            // STARTED, so no state updates reach the UI in the background.
            val state = shortsViewModel.state.collectAsStateWithLifecycle().value
            val snackBarHostState = remember { SnackbarHostState() }

            // ScreenResumed fires on every resume, including returns from other screens, while
            // ScreenOpened is dispatched only from onCreate.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                shortsViewModel.dispatch(ScreenResumed)
            }

            // Keyed on Unit, so it starts once when the content enters composition. Snackbar
            // effects run in child launches because showSnackbar suspends until the snackbar goes
            // away, and without them the next effect would wait; the other branches run inline.
            LaunchedEffect(Unit) {
                shortsViewModel.effects.collect { effect ->
                    when (effect) {
                        UiEvent.ShowEndOfShortsDialog -> showEndSheet()
                        UiEvent.ShowGeneralFeedbackDialog -> showGeneralFeedbackDialog()
                        is UiEvent.PopcornSnackBarEvent.RemovedFromFavoriteSnackBar -> launch {
                            showSnackbar(snackBarHostState, context, effect.message, effect.label)
                        }

                        is UiEvent.PopcornSnackBarEvent.AddedToFavoriteSnackBar -> launch {
                            showSnackbar(snackBarHostState, context, effect.message, effect.label)
                        }

                        is UiEvent.PopcornSnackBarEvent.PlayerErrorSnackBar -> launch {
                            showSnackbar(snackBarHostState, context, effect.message, effect.label)
                        }

                        is UiEvent.Share -> shareAssetIntent(slug = effect.slug)
                        is UiEvent.OpenAssetDetailsEvent -> select(assetId = effect.assetId)
                    }
                }
            }

            when (val currentState = state) {
                is ShortsState.Content -> ShortsList(
                    playerViewModel,
                    currentState.shorts,
                    { action -> onAction(action) },
                    { navigateBack() },
                    { showGeneralFeedbackDialog(isManual = true) },
                    currentState.currentIndex,
                    { page -> shortsViewModel.onPageSelected(page) },
                    snackBarHostState,
                    shortsViewModel.getShortsPlayerManager(),
                )

                // The host activity must implement MainNavigable, or the cast throws. MyVideo is
                // dispatched before navigating, and the end sheet does the same for the same
                // choice.
                ShortsState.Empty -> EmptyShortsView(
                    modifier = Modifier,
                    onBackClick = { navigateBack() },
                    onMyVideoClick = {
                        shortsViewModel.dispatch(MyVideo)
                        (activity as MainNavigable).openMyVideo()
                    },
                    onWatchAgainClick = {
                        shortsViewModel.dispatch(WatchAgain)
                    },
                )

                is ShortsState.Error -> ErrorDialogContent(
                    modifier = Modifier,
                    data = currentState.errorDialogData,
                    onBackClick = { navigateBack() },
                    onMainAction = { errorAction(currentState.error)() },
                )

                ShortsState.Loading -> ShortsSkeletonView()
            }
        }
    }

    /**
     * Runs each time the fragment is created, including re-creation when the fragment-scoped view
     * models are kept. So ScreenOpened can reach the same ShortsViewModel more than once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shortsViewModel.dispatch(ScreenOpened)
        shortsViewModel.getShortsPlayerManager().init(requireContext())
    }

    override fun onDestroy() {
        // Released before super.onDestroy, which pairs it with the init in onCreate rather than
        // with the view lifecycle.
        shortsViewModel.getShortsPlayerManager().release()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        // Only LoginEvent from these restriction effects is acted on; it turns into a login
        // request.
        shortsViewModel.assetActionEffects.observeFlowCreated(viewLifecycleOwner, ::observeRestrictionsEvents)
        // Interaction events are collected against the view lifecycle and only while it is at
        // least started. The other two flows are also bound to the view lifecycle.
        interactionViewModel.interactionFlow.observeFlowStarted(viewLifecycleOwner, ::observeFragmentInteractionEvents)
        playerViewModel.errorEvent.observeFlowCreated(viewLifecycleOwner, ::observePlayerError)
    }

    /**
     * Rebuilds the action a login interrupted, for example FAVORITE with "42" gives
     * AddToFavorite("42"). SHARE passes the asset id as both of its arguments.
     */
    private fun createAssetAction(actionsType: AssetActionsType, assetId: String): ShortsAction {
        return when (actionsType) {
            AssetActionsType.FAVORITE -> AssetAction.AddToFavorite(assetId)
            AssetActionsType.RECOMMEND -> AssetAction.Recommend(assetId)
            AssetActionsType.LIKE_ACTION -> AssetAction.Like(assetId)
            AssetActionsType.DISLIKE_ACTION -> AssetAction.Dislike(assetId)
            AssetActionsType.SHARE -> AssetAction.Share(assetId, assetId)
        }
    }

    /**
     * Sends both the asset id and the action type, so the UpdateAfterLogin reply can carry them
     * back to createAssetAction.
     */
    private fun requestLogin(assetId: String, actionsType: AssetActionsType) {
        interactionViewModel.sendInteractionEvent(
            interactionEvent = ShortsFragmentInteractionEvent.Login(
                assetId = assetId, actionsType = actionsType
            )
        )
    }

    /**
     * Only UpdateAfterLogin is handled; any other event type on this flow is ignored here.
     */
    private fun observeFragmentInteractionEvents(event: ShortsFragmentInteractionEvent) {
        if (event is ShortsFragmentInteractionEvent.UpdateAfterLogin) {
            shortsViewModel.dispatch(createAssetAction(event.actionsType, event.assetId))
        }
    }

    /**
     * NoInternet switches to the no-internet state, and Unspecified is routed by its showNexVideo
     * flag.
     */
    private fun observePlayerError(error: ShortsPlayerError) {
        when (error) {
            is ShortsPlayerError.Unspecified -> handlePlayerErrorUnspecified(error)
            is ShortsPlayerError.NoInternet -> retryPlayer()
        }
    }

    private fun observeRestrictionsEvents(effect: ShortsActionRestrictionEvent) {
        if (effect is ShortsActionRestrictionEvent.LoginEvent) {
            requestLogin(effect.assetId, effect.actionsType)
        }
    }

    /**
     * NavigationEvent actions stop at the player, and the early return keeps them from also
     * reaching ShortsViewModel.
     */
    private fun onAction(action: ShortsAction) {
        if (action is NavigationEvent) {
            playerViewModel.onAction(action)
            return
        }
        shortsViewModel.dispatch(action)
    }

    // Connectivity errors retry loading, any other error leaves the screen.
    private fun errorAction(error: ShortsError): () -> Unit {
        // Returns a handler rather than running it; the error view's main action calls the result
        // at once.
        return if (error is ShortsContentError.NoInternetConnection || error is ShortsPlayerError.NoInternet) {
            { retryAction() }
        } else {
            { navigateBack() }
        }
    }

    private fun handlePlayerErrorUnspecified(error: ShortsPlayerError.Unspecified) {
        // When true the error goes through showPlayerError; otherwise showError is used.
        if (error.showNexVideo) {
            shortsViewModel.showPlayerError(error)
        } else {
            shortsViewModel.showError(error)
        }
    }

    private fun navigateBack() {
        // Goes through the dispatcher so any registered back callbacks run, just as for a system
        // back press.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onGeneralFeedbackResult(bundle: Bundle) {
        // A missing key reads as false. Playback is unpaused in either case, and the thanks sheet
        // is shown only after a successful submission.
        val withSuccess = bundle.getBoolean("shorts_general_success", false)
        playerViewModel.updatePauseState(false)

        if (withSuccess) {
            showThanksSheet()
        }
    }

    private fun showEndSheet() {
        // Pauses playback while the sheet is open and unpauses it in onResult. A null or unknown
        // action value only unpauses, with no navigation.
        playerViewModel.updatePauseState(true)
        feedbackCoordinator.showDialog(
            dialogType = DialogType.SHORTS_END,
            fragmentManager = parentFragmentManager,
            owner = requireActivity(),
            onResult = { bundle ->
                playerViewModel.updatePauseState(false)
                when (bundle.getString(KEY_COMPLETE_SHEET_ACTION)) {
                    VALUE_MY_VIDEO -> {
                        shortsViewModel.dispatch(MyVideo)
                        (activity as MainNavigable).openMyVideo()
                    }

                    VALUE_WATCH_ANOTHER -> shortsViewModel.dispatch(WatchAgain)
                }
            },
        )
    }

    /**
     * isManual defaults to false for the prompted dialog coming from the effect; the feed's
     * feedback button passes true.
     */
    private fun showGeneralFeedbackDialog(isManual: Boolean = false) {
        playerViewModel.updatePauseState(true)
        feedbackCoordinator.showDialog(
            dialogType = DialogType.SHORTS_GENERAL_FEEDBACK,
            fragmentManager = parentFragmentManager,
            owner = requireActivity(),
            args = createFeedbackArgs(isManual),
            onResult = ::onGeneralFeedbackResult,
        )
    }

    /**
     * Leaves the pause state as it is and ignores its result, because it only follows the general
     * feedback flow, which has already unpaused.
     */
    private fun showThanksSheet() {
        feedbackCoordinator.showDialog(
            dialogType = DialogType.SHORTS_THANKS_SHEET,
            fragmentManager = parentFragmentManager,
            owner = requireActivity(),
            onResult = {},
        )
    }

    private fun createFeedbackArgs(isManual: Boolean): Bundle {
        // For example, isManual = true gives a bundle holding trigger_type = "MANUAL", and false
        // gives "PROMPTED".
        return bundleOf(TRIGGER_TYPE to if (isManual) TRIGGER_MANUAL else TRIGGER_PROMPTED)
    }

    private fun retryAction() {
        // Retrying after a lost connection reloads through onLoadMore, not a full screen restart.
        shortsViewModel.onLoadMore()
    }

    private fun retryPlayer() {
        shortsViewModel.showNoInternetState()
    }

    private fun shareAssetIntent(slug: String) {
        // The first share also builds shareBuilder through its lazy initialiser.
        startActivity(
            shareBuilder.createShareIntent(
                assetType = Asset.AssetType.SHORT_VIDEO,
                slug = slug,
                languageProvider = languageProvider,
            )
        )
    }

    private fun select(assetId: String) {
        // Sends an OpenAsset request to the activity-scoped model instead of navigating from this
        // fragment.
        interactionViewModel.sendInteractionEvent(interactionEvent = ShortsFragmentInteractionEvent.OpenAsset(assetId))
    }

    private suspend fun showSnackbar(
        snackbarHostState: SnackbarHostState,
        context: Context,
        popcornMessage: PopcornText,
        popcornLabel: PopcornText? = null,
        snackbarDuration: SnackbarDuration = SnackbarDuration.Short,
    ) {
        // Dismisses the visible snackbar so the new one replaces it instead of waiting behind it
        // in the host state's queue.
        snackbarHostState.currentSnackbarData?.dismiss()
        // A non-null limit is resolved through context.getString as a string resource, and
        // otherwise the plain text is used.
        val message = popcornMessage.limit?.let(context::getString) ?: popcornMessage.text
        // A null label gives "", so there is no action button and a dismiss icon is shown. A label
        // that resolves to empty gives no action and no dismiss icon, because withDismissAction
        // checks only for null.
        val label = popcornLabel?.limit?.let(context::getString) ?: popcornLabel?.text ?: ""

        snackbarHostState.showSnackbar(
            message = message,
            actionLabel = label.ifEmpty { null },
            withDismissAction = popcornLabel == null,
            duration = snackbarDuration,
        )
    }

    /**
     * These keys and values must match what the feedback dialogs read from their args and write
     * into their result bundles.
     */
    private companion object {
        const val TRIGGER_TYPE = "trigger_type"
        const val TRIGGER_MANUAL = "MANUAL"
        const val TRIGGER_PROMPTED = "PROMPTED"
        const val KEY_COMPLETE_SHEET_ACTION = "complete_sheet_action"
        const val VALUE_MY_VIDEO = "my_video"
        const val VALUE_WATCH_ANOTHER = "watch_again"
    }
}
