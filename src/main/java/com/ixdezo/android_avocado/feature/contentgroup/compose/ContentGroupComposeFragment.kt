/*
 * Hosts a Compose content-group screen in a fragment and turns the view model's one-shot effects
 * into navigation, an asset-actions bottom sheet, snackbars and share intents. GetContent collects
 * the state and paged items, then remembers one SnackbarHostState and coroutine scope and passes
 * both into the dialog and snackbar helpers, so callbacks fired later by the bottom sheet post to
 * the same host. Asset clicks are routed by asset type. Failures in the navigate calls wrapped in
 * try blocks are logged and swallowed. The injected fields must be set before any share or
 * add-to-list callback runs.
 */
package com.ixdezo.android_avocado.feature.contentgroup.compose

import com.ixdezo.android.core.navigation.ActionEvent
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import app.asset2.AssetInfo
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.AssetActionSnackBarState
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.AssetActionsBottomSheetFragment
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry
import com.ixdezo.android_avocado.feature.sport.event.EventDetailsFragment
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivity
import com.ixdezo.android_avocado.helpers.extention.navigateToStartGroupFour
import com.ixdezo.android_avocado.helpers.extention.navigateToStartGroupOne
import contentgroup.Navigation
import app.event3.ScreenEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.locale2.LanguagePreferences
import log.Logger
import share.ShareIntentFactory
import tv.oneplusone.core.model.purchase.ProductType
import tv.oneplusone.core.navigation.mobile.MainNavigable

class ContentGroupComposeFragment : BaseComposeFragment() {

    /**
     * Used only by shareAsset, which sets the meta text again before building each intent.
     */
    lateinit var shareConfigurator: ShareIntentFactory
        @Inject set
    lateinit var languageProvider: LanguagePreferences
        @Inject set
    /**
     * Toggled with the asset id each time the bottom sheet reports a successful add to My List.
     */
    lateinit var recommendationsStateTracker: ToggleCallbackRegistry
        @Inject set

    /**
     * Scoped to this fragment by viewModels(), so the state and effects flows outlive
     * recompositions and configuration changes.
     */
    private val viewModel: ContentGroupComposeViewModel by viewModels()

    private fun navigateToAssetDetail(assetUuid: String) {
        // NavController.navigate throws when the action cannot be taken from the current
        // destination. Catching Throwable keeps the screen in place and only logs the failure.
        try {
            findNavController().navigate(
                R.id.action_global_nav_everywhere_to_nav_detail,
                AssetDetailFragment.createArgs(assetUuid, key = null),
            )
        } catch (throwable: Throwable) {
            Logger.e("Navigation cannot be performed due to $throwable")
        }
    }

    private fun finishActivity() {
        navigateToStartGroupOne(activity)
    }

    /**
     * The host activity must implement MainNavigable. Because this cast is outside any try, a
     * different host throws here. The asset id is not passed, so every live-channel click opens
     * the same TV destination.
     */
    private fun openLiveChannel() {
        (activity as MainNavigable).navigateToTv()
    }

    private fun navigateToLogin(loginTitle: String) {
        // The caller's title goes under bundleKeyLoginTitle. The two navigation keys always get
        // the same fixed values.
        val bundle = Bundle().apply {
            putString("bundleKeyLoginTitle", loginTitle)
            putString("bundleKeyNavigation", "")
            putInt("bundleKeyNavigationLegacy", -1)
        }

        try {
            findNavController().navigate(R.id.action_global_nav_everywhere_to_nav_login, bundle)
        } catch (throwable: Throwable) {
            Logger.e("Navigation cannot be performed due to $throwable")
        }
    }

    private fun navigateToSubscription(assetId: String, title: String, productType: ProductType) {
        val bundle = SubscriptionActivity.createArgs(assetId, title, false, productType)
        try {
            findNavController().navigate(R.id.action_global_nav_everywhere_to_nav_subscription, bundle)
        } catch (throwable: Throwable) {
            Logger.e("Navigation cannot be performed due to $throwable")
        }
    }

    private fun showSnackBar(
        snackBarInfo: AssetActionSnackBarState,
        scope: CoroutineScope,
        state: SnackbarHostState,
    ) {
        // A result without a needed action shows a plain message. Otherwise the snackbar gets a Go
        // button, and only ActionPerformed leads to start group four. A timeout or swipe-away
        // counts as Dismissed and does nothing.
        if (!snackBarInfo.isActionNeeded) {
            showSnackBarWithMessage(scope, state, snackBarInfo)
        } else {
            showSnackBarWithAction(scope, state, snackBarInfo) { result ->
                when (result) {
                    SnackbarResult.Dismissed -> {}
                    SnackbarResult.ActionPerformed -> {
                        navigateToStartGroupFour(activity)
                    }
                }
            }
        }
    }

    private fun showSnackBarAndTrack(
        assetId: String,
        scope: CoroutineScope,
        state: SnackbarHostState,
        snackBarInfo: AssetActionSnackBarState,
    ) {
        // This only launches the snackbar, so the tracker is toggled right away rather than after
        // the snackbar closes.
        showSnackBarWithMessage(scope, state, snackBarInfo)
        recommendationsStateTracker.toggle(assetId)
    }

    private fun shareAsset(assetInfo: AssetInfo) {
        shareConfigurator.updateMetaText(getString(R.string.share_title_recommend))
        startActivity(
            shareConfigurator.createShareIntent(
                assetType = assetInfo.type,
                uuid = assetInfo.uuid,
                languageProvider = languageProvider,
            ),
        )
    }

    private fun navigateToSportEvent(assetId: String) {
        try {
            findNavController().navigate(
                R.id.action_global_nav_everywhere_to_nav_event,
                EventDetailsFragment.createArgs(assetId = assetId),
            )
        } catch (throwable: Throwable) {
            Logger.e("Navigation cannot be performed due to $throwable")
        }
    }

    private fun showAssetActionsDialog(
        assetId: String,
        currentPageLocation: String,
        state: SnackbarHostState,
        scope: CoroutineScope,
    ) {
        // Every callback captures the snackbar state and scope from the current composition. A
        // subscription-required event goes through handleEffect, which acts only on login events.
        // The sheet is attached to the parent fragment manager, tagged with its class's simple
        // name.
        AssetActionsBottomSheetFragment
            .create(
                assetId = assetId,
                currentPageLocation = currentPageLocation,
                onAddToMyListSuccess = { showSnackBarAndTrack(assetId, scope, state, it) },
                onActionResult = { showSnackBar(it, scope, state) },
                onRequestShare = ::shareAsset,
                onSubscriptionRequired = { handleEffect(it) },
            )
            .show(parentFragmentManager, AssetActionsBottomSheetFragment::class.simpleName)
    }

    private fun showSnackBarWithAction(
        scope: CoroutineScope,
        state: SnackbarHostState,
        snackBarInfo: AssetActionSnackBarState,
        onResult: (SnackbarResult) -> Unit,
    ) {
        // showSnackbar suspends until the snackbar is dismissed or its action is tapped.
        // SnackbarHostState shows one snackbar at a time, so later calls wait their turn and
        // onResult runs only after this one closes.
        scope.launch {
            val result = state.showSnackbar(
                message = getString(snackBarInfo.text),
                actionLabel = getString(R.string.button_go),
                duration = SnackbarDuration.Short,
            )
            onResult(result)
        }
    }

    private fun showSnackBarWithMessage(
        scope: CoroutineScope,
        state: SnackbarHostState,
        snackBarInfo: AssetActionSnackBarState,
    ) {
        scope.launch {
            // With no action label the default duration is Short, matching the action variant.
            state.showSnackbar(getString(snackBarInfo.text))
        }
    }

    private fun handleEffect(event: ActionEvent) {
        // Any other ActionEvent is ignored.
        if (event is ScreenEvent.LoginEvent) {
            navigateToLogin(event.text)
        }
    }

    private fun routeAssetClick(assetId: String, type: Asset.AssetType) {
        // The type alone picks the destination. For example, SPORT_EVENT with id "abc" opens event
        // details for "abc", LIVE_CHANNEL ignores the id, and every other type, including future
        // ones, falls through to asset detail.
        when (type) {
            Asset.AssetType.LIVE_CHANNEL -> {
                openLiveChannel()
            }

            Asset.AssetType.SPORT_EVENT -> {
                navigateToSportEvent(assetId)
            }

            else -> {
                navigateToAssetDetail(assetId)
            }
        }
    }

    @Composable
    @Suppress("LongMethod")
    override fun GetContent(navController: NavController) {
        // Collection stops while the lifecycle is below STARTED and resumes with the latest state.
        val modelState by viewModel.state.collectAsStateWithLifecycle()
        val items = viewModel.getPagingData().collectAsLazyPagingItems()
        // Both live only while this composition does. Leaving it cancels the scope, which drops
        // queued or showing snackbars and any pending onResult callbacks.
        val state = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()

        // Keyed on the effects flow instance, so collection restarts only if that instance
        // changes. Effects emitted while the composable is not composed are not handled here.
        LaunchedEffect(viewModel.effects) {
            viewModel.effects.collect { effect ->
                when (effect) {
                    is Navigation.ShowAssetActionBottomSheet -> {
                        showAssetActionsDialog(effect.uuid, effect.currentPageLocation, state, scope)
                    }
                    is Navigation.NavigateToAsset -> {
                        routeAssetClick(effect.uuid, effect.type)
                    }
                    is Navigation.NavigateToSubscription -> {
                        navigateToSubscription(effect.assetId, effect.title, effect.productType)
                    }
                }
            }
        }

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            snackbarHost = {
                SnackbarHost(
                    hostState = state,
                    snackbar = { data -> Snackbar(snackbarData = data) },
                )
            },
            containerColor = colorResource(R.color.background),
        ) { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                // UI intents go to the view model through dispatch, while back and the secondary
                // action are handled by the fragment. The secondary action leaves through start
                // group one.
                ContentGroupScreen(
                    state = modelState,
                    items = items,
                    dispatch = viewModel::dispatch,
                    onBack = { findNavController().f0() },
                    onSecondaryAction = { finishActivity() },
                )
            }
        }
    }

    companion object
}
