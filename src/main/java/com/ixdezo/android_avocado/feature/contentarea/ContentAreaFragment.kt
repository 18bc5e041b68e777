/*
 * Shows a content area screen by filling in the destination ids and UI hooks of its base class. It
 * routes tile and chip action events to navigation or to view-model tracking, and it shows a PIN
 * prompt instead of rendering content while the area is PIN protected and no valid code is known.
 * Setup runs in a fixed order: onCreate attaches the view model to the lifecycle, binds the shorts
 * delegate and creates the voting observer, and onViewCreated wires the PIN result listener, promo
 * fragment and close button before calling super. Voting either launches directly or is stored on
 * the observer while the user is sent to login. Every navigation call here is wrapped in
 * runCatching, and any failure is only logged.
 */
package com.ixdezo.android_avocado.feature.contentarea

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.navigation.ui.setupWithNavController
import tiles.ActionTileModel
import com.google.android.material.color.MaterialColors
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.AssetMetaInfo
import com.ixdezo.android.domain.model.filter.QuickFilter
import com.ixdezo.android.voting.model.CurrentVoting
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.model.LocationType
import com.ixdezo.android_avocado.base.content.ParentElement
import com.ixdezo.android_avocado.base.observeNavigationResult
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipsEvent.ChipsClicked
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipsEvent.FilterButtonClicked
import com.ixdezo.android_avocado.feature.filter.FilterFragment
import com.ixdezo.android_avocado.feature.filter.FilterResultFragment
import com.ixdezo.android_avocado.feature.pinProtection.AskPinCodeFragment
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload
import com.ixdezo.android_avocado.feature.subscription.contentError.ui.ContentUnavailableErrorFragmentArgs
import com.ixdezo.android_avocado.helpers.extention.getThemeAttributeResourceId
import com.ixdezo.android_avocado.helpers.extention.openLink
import com.ixdezo.android_avocado.util.observeOnce
import contenterror.ContentUnavailableEvent
import app.event3.ScreenEvent.LoginEvent
import app.home.contentarea.ContentAreaUiModel
import dagger.hilt.android.AndroidEntryPoint
import com.ixdezo.android.core.navigation.ActionEvent
import infobanner.InfoBannerEvent.CloseInfoBannerEvent
import kotlinx.coroutines.launch
import logging.Logger
import navigation.navigateTo
import app.promo.navigation.PromoNavigationAction.NavigateToPromoDetails
import app.promo.navigation.PromoNavigationAction.NavigateToSubscription
import app.promo.navigation.PromoNavigationAction.ShowSPNoGraceThankYouPage
import promo.carousel.PromoSwipeEvent
import shorts.ShortsInteractionActions
import tv.oneplusone.core.navigation.mobile.MainNavigable
import tv.oneplusone.shorts.interaction.delegate.ShortInteractionDelegateImpl
import tv.oneplusone.shorts.ui.screen.ShortsInteractionViewModel
import app.ui.ext.gone
import app.ui.ext.setOnDebouncedClickListener
import app.ui.ext.show
import app.voting2.VotingClickData
import app.voting.VotingNavigator
import app.voting.ui.VotingResultObserver
import voting.channel.ChannelResult

@AndroidEntryPoint
class ContentAreaFragment : Hilt_ContentAreaFragment(), ShortsInteractionActions {

    override val viewModel: ContentAreaViewModel by viewModels()
    private val shortsViewModel: ShortsInteractionViewModel by activityViewModels()
    /**
     * One delegate per fragment instance. It is bound in onCreate through handleObserve and later
     * used by updateShortById to refresh a single short.
     */
    private val shortInteractionDelegate = ShortInteractionDelegateImpl()
    override val loginDestinationId: Int = R.id.askPinCodeFragment
    override val assetDetailDestinationId: Int = R.id.assetDetailFragment
    override val containerLayoutId: Int = R.id.recyclerView
    /**
     * Resolved from a theme attribute, so it needs an attached context; requireContext throws
     * otherwise.
     */
    override fun getSkeletonLayoutId(): Int =
        requireContext().getThemeAttributeResourceId(R.attr.contentSkeletonLayout)
    override val contentAreaDestinationId: Int = R.id.action_contentAreaFragment_self
    override val contentGroupDestinationId: Int = R.id.contentGroupFragment
    override val contentGroupNewDestinationId: Int = R.id.contentGroupNewFragment
    override val sportEventDestinationId: Int = R.id.newSportEventsFragment
    override val loginDestinationIdLegacy: Int = R.id.registrationFragment

    private val navArgs: ContentAreaFragmentArgs by navArgs()
    /**
     * Stays null until onCreate, so navigateVoting's safe call skips storing a voting if it runs
     * earlier.
     */
    private var votingNavigator: VotingResultObserver? = null
    /**
     * Registered as a field initializer, so the launcher exists before onCreate. Every result it
     * receives is forwarded to handleVotingResult.
     */
    private val votingLauncher = VotingNavigator.registerLauncher(this) { result ->
        handleVotingResult(result)
    }

    companion object {
        /**
         * A null analyticsContext becomes an empty string. For example, createArguments("42")
         * yields id "42", title "", analytics context "" and pinProtected false.
         */
        fun createArguments(
            id: String,
            title: String = "",
            analyticsContext: String? = null,
            pinProtected: Boolean = false
        ): Bundle {
            val args = ContentAreaFragmentArgs.Builder(id, title, analyticsContext ?: "")
                .setPinProtected(pinProtected)
                .build()
            return args.toBundle()
        }
    }

    /**
     * Does nothing when the binding or the catfish container is missing. Otherwise it packs the
     * container view, the current content model, the models and a callback that forwards banner
     * events to the view model, and hands them to catfishBannerApi.remove inside a
     * lifecycle-scoped coroutine.
     */
    override fun handleCatfishBanners(models: List<*>) {
        binding?.catfishContainer?.root?.let { view ->
            val requestData = ActionTileModel(
                view, viewModel.getContentModel(),
                models, true
            ) { viewModel.handleBannerEvent(it) }
            lifecycleScope.launch {
                catfishBannerApi.remove(requestData)
            }
        }
    }

    /**
     * When the area is protected and the PIN is not yet valid, the base rendering is skipped. The
     * title fallback below still runs in both cases.
     */
    override fun handleContentAreaUiState(contentAreaUiModel: ContentAreaUiModel) {
        if (contentAreaUiModel.pinProtected && !contentAreaUiModel.pinCodeValid) {
            showPinPrompt()
        } else {
            super.handleContentAreaUiState(contentAreaUiModel)
        }

        // Fall back to the model's label when no name was passed in the arguments
        if (navArgs.contentAreaName.isBlank()) {
            binding?.toolbarView?.title = contentAreaUiModel.label
        }
    }

    /**
     * The title set here comes from the arguments and may be blank; handleContentAreaUiState
     * replaces a blank title with the model's label later.
     */
    override fun setupViews() {
        binding?.run {
            toolbarContentTypeView.gone()

            toolbarView.setupWithNavController(findNavController())
            toolbarView.title = navArgs.contentAreaName
            if (isUserSessionActive()) {
                // Zero is the colour MaterialColors falls back to if the titanium attribute cannot
                // be resolved in the theme.
                toolbarView.setBackgroundColor(MaterialColors.getColor(requireContext(), R.attr.titanium, 0))
            }
        }
    }

    /**
     * Called from onCreate with this fragment as both lifecycle owner and action handler, together
     * with the activity-scoped shorts view model that other fragments of the same activity share.
     */
    fun handleObserve(
        lifecycleOwner: LifecycleOwner,
        shortsInteractionActions: ShortsInteractionActions,
        shortsInteractionViewModel: ShortsInteractionViewModel
    ) {
        shortInteractionDelegate.bind(lifecycleOwner, shortsInteractionActions, shortsInteractionViewModel)
    }

    /**
     * The observer is attached to the current back stack entry before navigating, so a login
     * result written there on return triggers the short refresh. Its lambda ignores the Boolean
     * value itself. With no current entry, no observer is set, but navigation is still attempted.
     */
    override fun openAssetWithLogin(assetId: String) {
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("bundleKeyLoginResult")
            ?.observeOnce {
                updateShortAfterLogin(assetId)
            }
        runCatching {
            findNavController().navigate(R.id.action_to_login)
        }.onFailure {
            Logger.log("Navigation cannot be performed due to $it")
        }
    }

    /**
     * Any event type not listed here falls through to the base class handler.
     */
    override fun onActionEvent(action: ActionEvent) {
        when (action) {
            is VotingClickData -> navigateVoting(action.voting)
            is ChipsClicked -> handleQuickFilter(action.quickFilter, action.position)
            is NavigateToPromoDetails -> showPromoBanner(action.orderId, action.promoData, action.clickSource)
            is NavigateToSubscription -> showPromoPayment(action.orderId, action.promoData)
            is ShowSPNoGraceThankYouPage -> showPromoThankYouPage(action.thankYouPageData)
            is FilterButtonClicked -> navigateToFilters()
            is PromoSwipeEvent.UserSwiped -> viewModel.trackPromoElementShown(action.left, action.currentPos, action.promoElement)
            is PromoSwipeEvent.AutoSwipe -> viewModel.trackPromoSlide(action.currentPos, action.promoElement)
            is LoginEvent -> navigateToLogin(action.assetId, action.assetTitle)
            is ContentUnavailableEvent -> showUnavailableError(action.payload)
            is CloseInfoBannerEvent -> viewModel.updateBannerStats(action.bannerId, action.closeTime)
            else -> super.onActionEvent(action)
        }
    }

    /**
     * A server error shows a close control only when this is not the main page. Failures other
     * than these two go to the base class.
     */
    override fun onFailure(failure: Failure) {
        when (failure) {
            is General.NetworkConnection -> showErrorScreen(failure)
            is General.ServerError500 -> showRequestError(failure, closeVisible = !viewModel.isMainPage())
            else -> super.onFailure(failure)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is given the fragment lifecycle first, before the shorts delegate and the
        // voting observer are set up.
        viewModel.attachLifecycle(lifecycle)
        handleObserve(this, this, shortsViewModel)
        // navigateVoting stores a pending voting on this observer before sending an unauthorised
        // user to login. Its callback launches a voting through the same launcher as the direct
        // path.
        votingNavigator = VotingResultObserver(this) { voting -> launchVoting(voting) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These steps run before super.onViewCreated. updateCloseButton looks up the close button
        // through the fragment's view, which is already set at this point.
        registerPinResultListener()
        attachPromoFragment(this)
        updateCloseButton(isRegistrationBannerVisible())
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The quick-filter click is tracked for every filter type before the type-specific handling.
     */
    private fun handleQuickFilter(data: QuickFilter, position: Int) {
        viewModel.trackQuickFilterClick(data, position)
        when (data) {
            is QuickFilter.ContentGroup -> {
                // CHIPS is used as both the location type and the asset type in the tracking call.
                // The group then opens as MOVIE type with an empty string and a null argument.
                val parentElement = ParentElement.CHIPS
                viewModel.trackAssetClick(
                    name = data.displayName,
                    typeLocation = parentElement.value,
                    assetType = parentElement.value,
                    contentLabelId = data.contentGroupId,
                    nameLocationAsset = viewModel.getContentGroupTitle(data.id)
                )
                openContentGroup(
                    data.contentGroupId, data.displayName, Asset.AssetType.MOVIE,
                    "", null, parentElement
                )
            }
            is QuickFilter.ContentArea -> viewModel.trackChipClick(data, position).run {
                openContentAreaById(data.areaId)
            }
            is QuickFilter.Link -> (context ?: return).openLink(data.link, false)
            is QuickFilter.Predefined -> navigateToPredefinedFilter(data)
            else -> { }
        }
    }

    /**
     * Only a true result marks filters as applied; a false result does nothing.
     */
    private fun registerPinResultListener() {
        observeNavigationResult("pin_validation_result_key", true) { isValid: Boolean ->
            if (isValid) {
                viewModel.markFiltersApplied()
            }
        }
    }

    private fun showPinPrompt() {
        // The prompt receives popUpPrevious = true and a content id that the view model supplies
        // through trackCurrentContent2.
        navigateTo(
            actionId = R.id.action_contentAreaFragment_to_askPinCodeFragment,
            args = AskPinCodeFragment.createBundle(
                popUpPrevious = true, contentId = viewModel.trackCurrentContent2()
            )
        )
    }

    private fun showUnavailableError(payload: ContentUnavailableErrorPayload) {
        navigateTo(
            actionId = R.id.contentUnavailableErrorFragment,
            args = ContentUnavailableErrorFragmentArgs.Builder(payload)
                .build()
                .toBundle()
        )
    }

    /**
     * Filters are marked applied before opening the filter screen. The current list is read from
     * the LiveData and falls back to empty when it holds no value yet.
     */
    private fun navigateToFilters() {
        viewModel.trackFiltersOpened()
        viewModel.markFiltersApplied()
        val filters = viewModel.getFiltersLiveData().value?.filters ?: emptyList()
        runCatching {
            findNavController().navigate(
                R.id.action_contentAreaFragment_to_filterFragment,
                FilterFragment.createArguments(filters, LocationType.ContentArea)
            )
        }.onFailure {
            Logger.log("Navigation cannot be performed due to $it")
        }
    }

    private fun navigateToLogin(assetId: String?, assetTitle: String?) {
        // The login screen gets a fixed title text, an empty navigation string and -1 for legacy
        // navigation.
        val bundle = Bundle().apply {
            putString(
                "bundleKeyLoginTitle",
                getString(R.string.common_content_login_to_watch_message)
            )
            putString("bundleKeyNavigation", "")
            putInt("bundleKeyNavigationLegacy", -1)
        }
        viewModel.trackContentClick(assetId, assetTitle)
        runCatching {
            findNavController().navigate(
                loginDestinationIdLegacy, bundle,
                navOptions {
                    // Everything above the content area is popped, but the content area itself
                    // stays (inclusive = false) and no state is saved for the popped entries.
                    popUpTo(R.id.contentAreaFragment) {
                        inclusive = false
                        saveState = false
                    }
                }
            )
        }.onFailure {
            Logger.log("Navigation cannot be performed due to $it")
        }
    }

    /**
     * For an unauthorised user, the voting id and title stand in for the asset id and title in the
     * login tracking call.
     */
    private fun navigateVoting(voting: CurrentVoting) {
        if (viewModel.isAuthorized()) launchVoting(voting)
        else {
            votingNavigator?.storeCurrentVoting(voting)
            navigateToLogin(voting.votingId, voting.title)
        }
    }

    private fun launchVoting(voting: CurrentVoting) {
        VotingNavigator.launchVoting(votingLauncher, voting)
    }

    /**
     * Only a found channel has an effect. The work is posted to the view's queue and skipped when
     * the view is gone; the channel is selected before the activity is asked to open live.
     */
    private fun handleVotingResult(result: ChannelResult) {
        if (result is ChannelResult.ChannelFound) {
            view?.post {
                viewModel.selectLiveChannel(result.channelId)
                (activity as MainNavigable).openLive()
            }
        }
    }

    private fun navigateToPredefinedFilter(data: QuickFilter.Predefined) {
        val filters = viewModel.getFiltersLiveData().value?.filters ?: emptyList()
        runCatching {
            // A filter result screen already in the history changes the route
            val actionId = if (runCatching { findNavController().getBackStackEntry(R.id.filterResultFragment) }.isSuccess) {
                R.id.actionPredefinedFrom_contentArea_toPinProtectedFilteredList
            } else R.id.actionPredefinedFrom_contentArea_toFilteredList
            findNavController().navigate(
                actionId, FilterResultFragment.createArguments(
                    filters, data, LocationType.ContentArea,
                    resources.getString(R.string.popular_tab_label)
                )
            )
        }.onFailure {
            Logger.log("Navigation cannot be performed due to $it")
        }
    }

    /**
     * The old listener is cleared first, so repeated calls never leave a stale handler on the
     * button. A missing button makes the call a no-op.
     */
    private fun updateCloseButton(show: Boolean) {
        view?.findViewById<Button>(R.id.closeButton)?.let { button ->
            button.setOnClickListener(null)
            if (show) {
                button.show()
                button.setOnDebouncedClickListener { navigateBack() }
            } else button.gone()
        }
    }

    /**
     * This navigates forward with an action to the main screen rather than popping the back stack.
     */
    fun navigateBack() {
        runCatching {
            findNavController().navigate(R.id.action_contentAreaFragment_to_mainScreenFragment)
        }.onFailure {
            Logger.log("Navigation cannot be performed due to $it")
        }
    }

    /**
     * Only the asset id is known here, so the other two AssetMetaInfo fields are passed as empty
     * strings.
     */
    override fun openAssetDetails(assetId: String) {
        runCatching {
            findNavController().navigate(
                R.id.action_return_to_asset_detail,
                buildAssetDetailArgs(AssetMetaInfo(assetId, "", ""))
            )
        }.onFailure {
            Logger.log("Navigation cannot be performed due to $it")
        }
    }

    /**
     * The coroutine runs in lifecycleScope, so it is cancelled if the fragment is destroyed before
     * the update finishes.
     */
    fun updateShortAfterLogin(assetId: String) {
        lifecycleScope.launch {
            updateShortById(assetId)
        }
    }

    suspend fun updateShortById(assetId: String) {
        shortInteractionDelegate.updateInteraction(assetId)
    }
}
