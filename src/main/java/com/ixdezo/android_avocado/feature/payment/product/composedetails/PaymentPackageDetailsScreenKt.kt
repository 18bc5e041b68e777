/*
 * Renders the package-details screen as a Scaffold with a top bar, an order bottom bar, a snackbar
 * host and a body chosen by the screen state. A fullscreen overlay is added when the Content state
 * carries subscription details. One-shot navigation effects from a flow are collected inside a
 * LaunchedEffect and dispatched through EffectCollector to the navigation callbacks. User actions
 * go back to the caller as UiEvent values through onIntent.
 */
package com.ixdezo.android_avocado.feature.payment.product.composedetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import bottombar.paymentPackageDetailsBottomBar
import com.ixdezo.android_avocado.feature.subscription.model.PackageDetailsModels
import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct
import app.theme.AppTheme
import detailscontent.PaymentPackageDetailsContent
import detailscontent.showErrorContent
import detailscontent.showLoading
import kotlinx.coroutines.flow.Flow
import overlay.FullscreenPackageDetailsOverlay
import subscription.screen.Navigation
import subscription.screen.ScreenState
import subscription.screen.SubscriptionState
import subscription.screen.UiEvent
import topbar.PackageDetailsTopBar

@Composable
internal fun PaymentPackageDetailsScreen(
    uiState: ScreenState,
    onIntent: (UiEvent) -> Unit,
    uiEffect: Flow<Navigation>,
    navigateBack: () -> Unit,
    getPagingData: (PackageDetailsModels) -> Unit,
    navigateToFaq: (String, String, Int) -> Unit,
    navigateToOrderResult: (String, String, String) -> Unit,
    navigateToPromotions: (PaymentProduct) -> Unit,
    navigateToPromo: (PaymentProduct) -> Unit,
) {
    // This is remembered so the same host survives recomposition. The Scaffold's SnackbarHost and
    // the effect collector both get this one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    val uriHandler = LocalUriHandler.current
    // rememberUpdatedState lets the long-running effect coroutine call the latest lambdas the
    // caller passed. Collection does not have to restart when those lambdas change identity on
    // recomposition.
    val currentNavigateToFaq by rememberUpdatedState(navigateToFaq)
    val currentNavigateToOrderResult by rememberUpdatedState(navigateToOrderResult)
    val currentNavigateToPromotions by rememberUpdatedState(navigateToPromotions)
    val currentNavigateToPromo by rememberUpdatedState(navigateToPromo)
    // The URI handler is wrapped the same way because openUrl runs inside the collector, possibly
    // long after this composition.
    val currentUriHandler by rememberUpdatedState(uriHandler)

    // The wrapper lambdas read the updated-state delegates at call time. Passing the parameters
    // straight through would freeze the first composition's values inside the running
    // LaunchedEffect.
    HandleEffects(
        uiEffect = uiEffect,
        snackbarHostState = snackbarHostState,
        navigateToFaq = { id, title, type ->
            currentNavigateToFaq(id, title, type)
        },
        navigateToOrderResult = { productId, displayName, assetId ->
            currentNavigateToOrderResult(productId, displayName, assetId)
        },
        openUrl = { url ->
            currentUriHandler.openUri(url)
        },
        navigateToPromotions = { paymentProduct ->
            currentNavigateToPromotions(paymentProduct)
        },
        navigateToPromo = { paymentProduct ->
            currentNavigateToPromo(paymentProduct)
        },
    )

    // The content slot receives paddings for the top and bottom bars. Applying them to the Box
    // keeps the body from drawing under those bars.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            PackageDetailsTopBar(
                modifier = Modifier.padding(horizontal = AppTheme.spacing.current),
                topBarUi = uiState.screenUi.topBarUi,
                onBack = navigateBack,
            )
        },
        bottomBar = {
            paymentPackageDetailsBottomBar(
                bottomBarUi = uiState.screenUi.bottomBarUi,
                onOrderClick = {
                    onIntent(UiEvent.OnOrderClick)
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = colorResource(id = 2131100715),
    ) { paddings ->
        val modifier = Modifier.padding(paddings)
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
        ) {
            // Content gets the full state plus getPagingData. Error shows a fixed string resource,
            // and its close action sends DetailsOverlayClose. Loading takes no arguments.
            when (uiState) {
                is ScreenState.Content -> PaymentPackageDetailsContent(
                    modifier = Modifier.fillMaxSize(),
                    uiState = uiState,
                    onIntent = onIntent,
                    getPagingData = getPagingData,
                )

                is ScreenState.Error -> showErrorContent(
                    modifier = Modifier,
                    message = stringResource(id = 2132017720),
                    onClose = { onIntent(UiEvent.DetailsOverlayClose) },
                )

                is ScreenState.Loading -> showLoading()
            }
        }
    }

    // Any state other than Content falls back to false.
    val isOverlayVisible = (uiState as? ScreenState.Content)
        ?.isOverlayVisible()
        ?: false
    // The chained safe casts yield null unless uiState is Content and its subscription is Present.
    val subscriptionState = (uiState as? ScreenState.Content)
        ?.subscription as? SubscriptionState.Present

    // The overlay is composed only when Present details exist. Visibility is still governed
    // separately by isOverlayVisible, and dismissing it sends OverlayDismissed.
    subscriptionState?.details?.let { details ->
        FullscreenPackageDetailsOverlay(
            isVisible = isOverlayVisible,
            details = details,
            onClose = { onIntent(UiEvent.OverlayDismissed) },
        )
    }
}

/**
 * This is split out so the collection logic stays apart from the layout. It receives only plain
 * lambdas that already forward to the latest callbacks.
 */
@Composable
private fun HandleEffects(
    uiEffect: Flow<Navigation>,
    snackbarHostState: SnackbarHostState,
    navigateToFaq: (String, String, Int) -> Unit,
    navigateToOrderResult: (String, String, String) -> Unit,
    openUrl: (String) -> Unit,
    navigateToPromotions: (PaymentProduct) -> Unit,
    navigateToPromo: (PaymentProduct) -> Unit,
) {
    // The effect is keyed on the flow: a new flow instance cancels the old collection and starts a
    // new one. Changed callbacks alone do not restart it.
    LaunchedEffect(uiEffect) {
        // collect suspends for as long as this composable stays in composition. Leaving
        // composition cancels the coroutine, which stops collection.
        uiEffect.collect(EffectCollector(
            snackbarHostState = snackbarHostState,
            navigateToFaq = navigateToFaq,
            openUrl = openUrl,
            navigateToOrderResult = navigateToOrderResult,
            navigateToPromotions = navigateToPromotions,
            navigateToPromo = navigateToPromo,
        ))
    }
}
