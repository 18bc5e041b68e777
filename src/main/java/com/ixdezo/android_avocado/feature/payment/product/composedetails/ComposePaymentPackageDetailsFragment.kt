/*
 * Hosts the package details screen in Compose inside the app theme. It collects the view model's
 * state with lifecycle awareness and hands the screen its dispatch function, its effects and the
 * preview observer. It also supplies callbacks that turn screen requests into dialogs or
 * navigation actions. Back presses pop the local nav stack or fall back to the activity's
 * dispatcher.
 */
package com.ixdezo.android_avocado.feature.payment.product.composedetails

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.subscription.detail.faq.SubscriptionFaqBottomSheetDialogArgs
import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct
import com.ixdezo.android_avocado.feature.subscription.purchase.complete.SubscriptionOrderResultFragmentArgs
import navigation.navigateTo
import navigation.navigateWithDirections
import app.theme.AppTheme

class ComposePaymentPackageDetailsFragment : ComposePaymentPackageDetailsHiltFragment() {
    private val viewModel by viewModels<ComposePaymentPackageDetailViewModel>()

    @Composable
    override fun GetContent(
        navController: NavController,
    ) {
        AppTheme {
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED,
            // so state updates stop reaching the screen while it is not visible.
            val state by viewModel.state.collectAsStateWithLifecycle()
            // This is null when the composition provides no dispatcher owner; handleBack then does
            // nothing if there is also no previous back stack entry.
            val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

            PaymentPackageDetailsScreen(
                state = state,
                onEvent = viewModel::dispatch,
                effects = viewModel.effects,
                onBack = { handleBack(navController, onBackPressedDispatcher) },
                onObservePreviewsForGroup = viewModel::observeAssetPreviewsFor,
                onShowProductDialog = ::showProductDialog,
                onShowAssetDialog = ::showAssetDialog,
                onNavigateToPromotions = ::navigateToPromotions,
                onNavigateToPromoProcess = ::navigateToPromoProcess,
            )
        }
    }

    private fun handleBack(
        navController: NavController,
        onBackPressedDispatcher: OnBackPressedDispatcher?,
    ) {
        // The back press pops within this NavController only when there is an earlier entry to
        // return to. Otherwise it is handed to the activity-level dispatcher.
        if (navController.previousBackStackEntry != null) {
            navController.popBackStack()
        } else {
            onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun showProductDialog(
        orderId: String,
        assetTitle: String,
        type: Int,
    ) {
        // The order id is the required builder argument, and the asset title and type are optional
        // setters. The resulting bundle travels with the unsubscribe-channel action.
        navigateTo(
            this,
            R.id.action_paymentPackageDetails_to_unsubscribeChannel,
            SubscriptionFaqBottomSheetDialogArgs
                .Builder(orderId)
                .setAssetTitle(assetTitle)
                .setType(type)
                .build()
                .toBundle(),
        )
    }

    private fun showAssetDialog(
        productId: String,
        displayName: String,
        assetId: String,
    ) {
        // The product id and display name are required builder arguments, and the asset id is set
        // optionally. The destination id is always passed as 0 from this screen.
        navigateTo(
            this,
            R.id.action_paymentPackageDetails_to_unsubscribeAsset,
            SubscriptionOrderResultFragmentArgs
                .SubscriptionOrderResultFragmentArgsBuilder(productId, displayName)
                .setAssetId(assetId)
                .setDestinationId(0)
                .build()
                .toBundle(),
        )
    }

    private fun navigateToPromoProcess(product: PaymentProduct) {
        // The promo process action takes the product plus a second argument, which is always null
        // from here.
        navigateWithDirections(
            this,
            ComposePaymentPackageDetailsFragmentDirections.actionPaymentPackageDetailsToPaymentPromoProcessFragment(
                product,
                null,
            ),
        )
    }

    private fun navigateToPromotions(product: PaymentProduct) {
        navigateWithDirections(
            this,
            ComposePaymentPackageDetailsFragmentDirections.actionProductDetailsToPromotions(product),
        )
    }
}
