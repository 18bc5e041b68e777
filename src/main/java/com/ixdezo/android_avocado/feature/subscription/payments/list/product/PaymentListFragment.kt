/*
 * Shows a grid of purchasable products for the asset named in the navigation arguments, with a
 * balance header in the app bar and a shimmering skeleton while the list loads. onViewCreated sets
 * up the recycler view and skeleton, asks the view model to load suggestions and subscribes to its
 * LiveData. Product lists fill the adapter, balance values refresh the header, and navigation
 * events lead to promo, error or content-unavailable screens. Product taps reach onProductClick,
 * which picks a destination from the product's flags. The binding and skeleton belong to the view
 * and are cleared in onDestroyView, so later callers either return early or skip through null-safe
 * calls.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.product

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.BalanceBinding
import app.ui.binding.RecyclerScreenBinding
import app.ui.ext.setupToolbar
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.billing.SubscriptionCallbackType
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.epoxy.SpacingItemDecoration
import com.ixdezo.android_avocado.base.error.AlignmentText
import com.ixdezo.android_avocado.base.error.BottomTextType
import com.ixdezo.android_avocado.base.error.ErrorAction
import com.ixdezo.android_avocado.base.error.ErrorFragment
import com.ixdezo.android_avocado.base.error.ErrorFragmentStyle
import com.ixdezo.android_avocado.base.error.ErrorLogo
import com.ixdezo.android_avocado.base.error.ErrorModel
import com.ixdezo.android_avocado.base.error.ErrorTheme
import com.ixdezo.android_avocado.base.error.bindCallbackAction
import com.ixdezo.android_avocado.feature.auth.calback.CallbackAction
import com.ixdezo.android_avocado.feature.payment.product.composedetails.ComposePaymentPackageDetailsFragmentArgs
import com.ixdezo.android_avocado.feature.subscription.applyFragmentBackground
import com.ixdezo.android_avocado.feature.subscription.SubscriptionCallbackFragmentArgs
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload
import com.ixdezo.android_avocado.feature.subscription.contentError.ui.ContentUnavailableErrorFragmentArgs
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import com.ixdezo.android_avocado.feature.subscription.payments.list.promotion.PromotionListFragmentArgs
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.ApplyPaymentFragmentArgs
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details.PromoDetailsNavigationData
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power.data.SuperPowerNavigationData
import com.ixdezo.android_avocado.helpers.extention.openLink
import com.ixdezo.android_avocado.util.isTablet
import com.ixdezo.android_avocado.util.runOnDestroy
import com.ixdezo.android_avocado.widget.skeleton.RecyclerViewSkeletonScreen
import com.ixdezo.android_avocado.widget.skeleton.Skeleton
import contenterror.ContentUnavailableEvent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import navigation.navigateTo
import navigation.navigateWithDirections
import tv.oneplusone.core.model.purchase.ProductType
import ui.effect.PromoEffect

/**
 * The fragment is its own adapter click listener, so taps on product cells arrive at
 * onProductClick.
 */
class PaymentListFragment : Hilt_PaymentListFragment<PaymentListViewModel>(), PaymentProductAdapter.OnProductClickListener {
    override val viewModel: PaymentListViewModel by viewModels()
    override val layoutResId: Int = R.layout.recycler_screen

    /**
     * Assigned in onCreateView and set back to null in onDestroyView; every use goes through a
     * null check or a safe call.
     */
    private var binding: RecyclerScreenBinding? = null

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var promoOrderIdProvider: PromoOrderIdProvider

    private val navArgsDelegate by navArgs<PaymentListFragmentArgs>()
    /**
     * Null before setupSkeleton has assigned it and once the view is destroyed. showPayments and
     * handleErrorEvent both call hide() on it.
     */
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null
    /**
     * Created on first use and kept by the fragment instance, so a recreated view reattaches the
     * same adapter with the listener already set.
     */
    private val adapterDelegate by lazy { createAdapter() }

    private fun createAdapter(): PaymentProductAdapter {
        return PaymentProductAdapter().also { adapter ->
            adapter.listener = this
        }
    }

    /**
     * Reuses the balance header already in the app bar when one is found, and inflates and adds
     * one only otherwise. The initial empty call and each later balance value therefore update a
     * single header instead of stacking copies. The toolbar is set up again on every call.
     */
    private fun showBalance(assetTitle: String, balance: String) {
        val binding = binding ?: return
        setupToolbar(binding.root, binding.toolbar.id)

        val balanceContainer = binding.appBar.findViewById<ConstraintLayout>(R.id.balanceContainer)
        // This let runs on the fragment itself and is reached only when no balanceContainer exists
        // yet.
        val balanceBinding = balanceContainer?.let { BalanceBinding.bind(it) } ?: let {
            BalanceBinding.inflate(layoutInflater, null, false).also {
                binding.appBar.addView(it.root)
            }
        }
        balanceBinding.titleText.text = getString(R.string.payment_list_current_product_title, assetTitle)
        balanceBinding.balance.setBalance(balance)
    }

    private fun handleErrorEvent(errorEvents: ContentUnavailableEvent) {
        // The skeleton is hidden before leaving, so placeholder rows are not left showing if this
        // screen is returned to.
        skeletonScreen?.hide()
        showContentUnavailable(errorEvents.payload)
    }

    private fun showContentUnavailable(contentUnavailableErrorPayload: ContentUnavailableErrorPayload) {
        // On tablets the activity's background frame is made transparent before the error screen
        // opens.
        if (isTablet()) clearBackground()
        // The inclusive popUpTo removes applyPaymentBottomSheetFragment and everything above it
        // from the back stack when that destination is on it.
        navigateTo(
            actionId = R.id.contentUnavailableErrorFragment,
            args = ContentUnavailableErrorFragmentArgs.Builder(
                contentUnavailableErrorPayload
            ).build().toBundle(),
            navOptions = NavOptions.Builder().setPopUpTo(R.id.applyPaymentBottomSheetFragment, true).build()
        )
    }

    private fun navigateNoAvailableSubscriptions() {
        val args = SubscriptionCallbackFragmentArgs.Builder(
            SubscriptionCallbackType.NoAvailableSubscriptions
        ).build().toBundle()

        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.applyPaymentBottomSheetFragment, true)
            .setLaunchSingleTop(true)
            .build()

        // The 200 ms delay runs in lifecycleScope, so the navigation is dropped if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            delay(200L)
            // Any failure from findNavController or navigate, such as a destination unreachable
            // from the current one, is logged rather than crashing.
            try {
                findNavController().navigate(
                    R.id.subscriptionCallbackFragment,
                    args,
                    navOptions
                )
            } catch (error: Throwable) {
                Logger.error("Navigation cannot be performed due to $error")
            }
        }
    }

    /**
     * Loading is re-allowed before any branch is tested, so it happens even when no promo
     * destination matches and the method returns without navigating.
     */
    private fun navigateToPromo(productId: String, promoData: PromoData) {
        viewModel.setLoadAllowed(true)
        // Branches are tested in order. An id equal to the order type always goes to the super
        // power screen, even if it also equals the promo id. A product equal to the promo id goes
        // to the kids promo when a user session is active and to the plain promo otherwise. Any
        // other id that is not a special product yields null, and the method returns.
        val navDirections = when {
            productId == promoOrderIdProvider.getOrderType() -> {
                PaymentListFragmentDirections.actionToSuperPowerPromoFragment(
                    SuperPowerNavigationData(
                        assetId = navArgsDelegate.assetId,
                        orderId = productId,
                        rootDestinationId = R.id.paymentListFragment,
                        promoData = promoData,
                        buyOnlyProduct = false
                    )
                )
            }

            viewModel.isSpecialProduct(productId) -> {
                // Promo details are looked up by the banner type of the incoming promo data.
                val promoInfo = viewModel.getPromoDetails(promoData.bannerType)
                PaymentListFragmentDirections.actionToPromoDetailsFragment().apply {
                    setPromoDetailsData(
                        PromoDetailsNavigationData(
                            assetId = navArgsDelegate.assetId,
                            orderId = productId,
                            rootDestinationId = 0,
                            promoData = promoData,
                            buyOnlyProduct = false,
                            detailsContent = promoInfo
                        )
                    )
                }
            }

            productId == promoOrderIdProvider.getPromoId() && isUserSessionActive() -> {
                PaymentListFragmentDirections.actionToSubPromoKidsFragment(
                    productId,
                    promoData
                ).setAssetId(navArgsDelegate.assetId)
            }

            productId == promoOrderIdProvider.getPromoId() && isUserSessionActive().not() -> {
                PaymentListFragmentDirections.actionToSubPromoFragment(productId, promoData)
                    .setAssetId(navArgsDelegate.assetId)
            }

            else -> null
        } ?: return

        // The fragment background is changed only after a destination has been found.
        applyFragmentBackground(true)
        navigateWithDirections(navDirections)
    }

    /**
     * Builds a connect-new-device error screen from the effect's thank-you page data, with the
     * close button hidden and back disabled. The main button opens the support link and logs
     * analytics, and the close action does nothing.
     */
    private fun showConnectNewDeviceError(effect: PromoEffect.ToSuperPowerNoGrace) {
        viewModel.setLoadAllowed(true)
        skeletonScreen?.hide()
        applyFragmentBackground(true)

        val navController = findNavController()

        val errorStyle = ErrorFragmentStyle.ConnectNewDeviceStyle(
            title = getString(R.string.super_power_dialog_button),
            isCloseVisible = false,
            backEnabled = false
        )

        val errorModel = ErrorModel(
            errorLogo = ErrorLogo.ErrorViewLogo.defaultLogo,
            errorMessage = AlignmentText(effect.thankYouPageData.description),
            errorAction = effect.thankYouPageData.buttonText,
            errorTitle = effect.thankYouPageData.title,
            bottomText = BottomTextType.LinkButton(
                text = getString(R.string.support_not_payed_superpower),
                link = getString(R.string.link_support_not_payed_superpower),
                label = getString(R.string.superpower_button_title)
            ),
            theme = ErrorTheme.Adult
        )

        val fragmentArgs = ErrorFragment.Companion.createArguments(
            errorModel = errorModel,
            errorAction = ErrorAction.CallbackAction("DialogAction").let {
                // The callbacks are bound to this fragment, so the dialog button can call back
                // into it.
                it.bindCallbackAction(this) { onSuperpowerDialogAction() }
            },
            closeAction = ErrorAction.CallbackAction("CloseAction").let {
                it.bindCallbackAction(this) { Unit }
            },
            style = errorStyle,
            showStartIconOnButton = false
        )

        // When the shown error fragment is destroyed the whole activity finishes. If
        // showErrorScreen returns null, no such hook is added.
        ErrorFragment.Companion.showErrorScreen(fragmentArgs, null, navController)?.runOnDestroy {
            finishActivity()
        }
    }

    private fun onSuperpowerDialogAction() {
        // The link opens only while a context is attached, but the analytics event is tracked
        // either way.
        context?.openLink(getString(R.string.link_support_not_payed_superpower), true)

        analyticsManager.compositeEventLogger.trackSuperpowerNotPaid()
    }

    private fun finishActivity() {
        activity?.finish()
    }

    private fun observeEvents(actionEvent: ActionEvent) {
        // Events that match none of these types are ignored.
        when {
            actionEvent is PromoEffect.ToPromoDetails -> {
                navigateToPromo(actionEvent.productId, actionEvent.promoData)
            }

            actionEvent is PromoEffect.ToSuperPowerNoGrace -> {
                showConnectNewDeviceError(actionEvent)
            }

            actionEvent is ContentUnavailableEvent -> {
                handleErrorEvent(actionEvent)
            }

            actionEvent is CallbackAction.CallbackSentSuccess -> {
                // The snackbar is shown only while the fragment still has a view.
                view?.let { showCallbackSentSuccessSnackbar(it) }
            }
        }
    }

    private fun loadProductType() {
        // The argument string must exactly match an enum constant's name. Any other value, such as
        // a misspelled one, falls back to SVOD.
        val productType = ProductType.entries
            .find { type -> type.name == navArgsDelegate.productType }
            ?: ProductType.SVOD
        val currentProduct = navArgsDelegate.assetId
        viewModel.loadSuggestions(currentProduct, productType)
    }

    private fun clearBackground() {
        // The frame is looked up in the activity layout; if it is absent, both updates below are
        // skipped.
        val backgroundFrame = requireActivity().findViewById<ViewGroup>(R.id.backgroundFrame)
        backgroundFrame?.background = ColorDrawable(Color.TRANSPARENT)
        backgroundFrame?.setVisibleOrGone(true)
    }

    private fun setupRecyclerView() {
        // With a span count of 3, for example, a view type 0 item fills all three cells of its row
        // and view type 1 items sit three to a row.
        val spanCount = resources.getInteger(R.integer.grid_spans_count)
        binding?.list?.adapter = adapterDelegate
        binding?.list?.layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Positions at or past the adapter's item count, such as skeleton rows, take a
                    // single cell, so a stale position never reaches getItemViewType.
                    if (adapterDelegate.itemCount <= position) {
                        return 1
                    }
                    // View type 0 takes the whole row, view type 1 a single cell
                    return when (adapterDelegate.getItemViewType(position)) {
                        0 -> spanCount
                        1 -> 1
                        else -> throw IllegalStateException()
                    }
                }
            }
        }
        // The spacing dimension is truncated to whole pixels. The decoration is added once per
        // created view, because each onViewCreated has a fresh list.
        binding?.list?.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimension(R.dimen.payment_list_item_cell_spacing).toInt()
            )
        )
    }

    private fun setupSkeleton() {
        // Binds 20 placeholder rows of item_payment_skeleton to the list with a 1200 ms shimmer.
        // show() returns the screen kept for the later hide() calls.
        binding?.let { binding ->
            skeletonScreen = Skeleton.bind(binding.list)
                .adapter(adapterDelegate)
                .shimmer(true)
                .count(20)
                .frozen(false)
                .duration(1200)
                .angle(4)
                .load(R.layout.item_payment_skeleton)
                .show()
        }
    }

    private fun showPayments(payments: List<PaymentListItem>) {
        // An empty list leaves the screen only when a current user exists and is not
        // OTP-authenticated. With no current user, or with isOtpAuth true, the empty list is shown
        // and the skeleton hidden. The skeleton stays up on the navigation path.
        if (payments.isEmpty() && viewModel.currentUser?.isOtpAuth == false) {
            navigateNoAvailableSubscriptions()
        } else {
            adapterDelegate.submitItems(payments)
            skeletonScreen?.hide()
        }
    }

    private fun subscribeToViewModel() {
        // All observers use viewLifecycleOwner, so they stop at onDestroyView and are added again
        // for the next view.
        viewModel.productListLiveData.observe(viewLifecycleOwner) { payments ->
            showPayments(payments)
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner) { events ->
            (events as? ActionEvent)?.let { observeEvents(it) }
        }
        viewModel.balanceLiveData.observe(viewLifecycleOwner) { balance ->
            showBalance(navArgsDelegate.assetTitle, balance as? String ?: "")
        }
    }

    override fun onProductClick(product: PaymentListItem.ProductItem) {
        // The click is tracked before any navigation.
        viewModel.trackProductClick(navArgsDelegate.assetId, product)
        // isSvod is checked before isPromo, so a product flagged as both opens package details.
        // The first two branches return, so destination is only ever the payment product built in
        // the last branch.
        val destination = when {
            product.isSvod -> {
                navigateTo(
                    actionId = R.id.productListToPackageDetailsAction,
                    args = ComposePaymentPackageDetailsFragmentArgs.Builder(product.productId)
                        .setAssetId(navArgsDelegate.assetId)
                        .setDestinationId(R.id.categoryFragmentV2)
                        .build()
                        .toBundle()
                )
                return
            }

            product.isPromo -> {
                // Promo products are converted with the asset title and id and then passed to the
                // promotion list.
                val order = product.toPaymentProduct(navArgsDelegate.assetTitle, navArgsDelegate.assetId)
                navigateTo(
                    actionId = R.id.promotionListFragment,
                    args = PromotionListFragmentArgs.PromotionListFragmentArgsBuilder(order).build().toBundle()
                )
                return
            }

            else -> {
                product.toPaymentProduct(navArgsDelegate.assetTitle, navArgsDelegate.assetId)
            }
        }

        // Only products that are neither SVOD nor promo reach apply payment, with null as the
        // builder's second argument.
        navigateTo(
            actionId = R.id.payment_subscription,
            args = ApplyPaymentFragmentArgs.ApplyPaymentFragmentArgsBuilder(destination, null).build().toBundle()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model observes the fragment's lifecycle, not the view's, so it is added once
        // per fragment instance.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is wrapped in the payment theme, so the layout inflated by the base class
        // takes that theme. The binding is bound to the root it returns.
        val newInflater = LayoutInflater.from(ContextThemeWrapper(context, R.style.Avocado_PaymentTheme))
        return super.onCreateView(newInflater, container, savedInstanceState).also {
            binding = RecyclerScreenBinding.bind(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The balance header is shown right away with an empty balance, and the first LiveData
        // value fills it in.
        showBalance(navArgsDelegate.assetTitle, "")

        setupRecyclerView()
        // The skeleton is created before subscribing, so showPayments and handleErrorEvent have a
        // screen to hide when data arrives.
        setupSkeleton()
        loadProductType()
        subscribeToViewModel()
    }

    override fun onDestroyView() {
        // Detaching the adapter keeps the list from holding the fragment-scoped adapter after the
        // view is gone. The binding and skeleton are cleared before the base class runs.
        binding?.list?.adapter = null
        binding = null
        skeletonScreen = null
        super.onDestroyView()
    }

    companion object
}
