package com.ixdezo.android_avocado.feature.subscription

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ixdezo.android.data.storage.provider.LanguageProvider
import com.ixdezo.android.domain.providers.PromoOrderIdProvider
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.orientation.OrientationChangedDelegate
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import com.ixdezo.android_avocado.util.isTablet
import dagger.hilt.android.AndroidEntryPoint
import locale.LocaleUpdater
import com.ixdezo.android.core.navigation.ActionEvent
import navigation2.NavigationEvent
import tv.oneplusone.core.model.purchase.ProductType
import javax.inject.Inject

/**
 * Hosts the purchase flow: packages, package details, the purchase password, promo pop-ups and the
 * order result. The screen to start on comes from [SubscriptionActivityArgs.getStartDestination],
 * which [SubscriptionViewModel] turns into a navigation event.
 */
@AndroidEntryPoint
class SubscriptionActivity : Hilt_SubscriptionActivity() {

    @Inject
    lateinit var orientationChangedDelegate: OrientationChangedDelegate

    @Inject
    lateinit var languageProvider: LanguageProvider

    @Inject
    lateinit var promoOrderIdProvider: PromoOrderIdProvider

    private val viewModel: SubscriptionViewModel by viewModels()

    /**
     * Phones always fill the window. On tablets the flow floats over a transparent window until a
     * full-screen dialog is shown.
     */
    private var fullScreenMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUpdater.updateLocale(applicationContext, languageProvider.locale, resources)
        setContentView(R.layout.activity_subscription)
        fullScreenMode = !resources.isTablet
        applySubscriptionBackground(!fullScreenMode)
        orientationChangedDelegate.registerListener(this) { _, _ -> applySubscriptionBackground(!fullScreenMode) }
        // The view model opens the flow's first screen itself once it knows the profile (a kids profile meets the
        // purchase password first); a sign-out retries it.
        lifecycle.addObserver(viewModel.getLifecycleObserver())
        viewModel.events.observe(this) { event -> event?.let(::onNavigationEvent) }
    }

    fun isFullScreenMode(): Boolean = fullScreenMode

    fun isFullscreen(): Boolean = isFullScreenMode()

    fun onFullScreenDialogShown() {
        fullScreenMode = true
        applySubscriptionBackground(false)
    }

    private fun navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.navigation_subscription_host) as NavHostFragment).navController

    /**
     * Every destination event restarts the flow's graph at that screen, with the activity's own
     * arguments and what the event adds.
     */
    private fun startAt(destinationId: Int, extra: Bundle = Bundle()) {
        val controller = navController()
        val graph = controller.navInflater.inflate(R.navigation.nav_graph_subscription)
        graph.setStartDestination(destinationId)
        val args = Bundle(intent.extras ?: Bundle()).apply { putAll(extra) }
        controller.setGraph(graph, args)
    }

    private fun onNavigationEvent(event: ActionEvent) {
        when (event) {
            is SubscriptionEvent.StartDestination -> startAt(event.id)
            is SubscriptionEvent.ErrorDestination -> startAt(event.id)
            is SubscriptionEvent.StartPromoB2BPopup -> startAt(event.id)
            // The order result screen titles the order with its promo's title, as the promo screens hand it.
            is SubscriptionEvent.OrderDestination -> startAt(
                event.id,
                bundleOf(
                    "orderId" to event.orderId,
                    "promoDescription" to event.promoDescription,
                    "orderTitle" to viewModel.getPromoDataOrDefault().orderTitle
                )
            )
            is SubscriptionEvent.PasswordDestination -> startAt(event.id, bundleOf("orderId" to event.orderId))
            is SubscriptionEvent.PackageDetailsDestination -> startAt(event.id, bundleOf("orderId" to event.productId))
            // The promo pop-up is a dialog: it opens over the package list.
            is SubscriptionEvent.StartPromoPopup -> {
                startAt(R.id.orderFragment)
                navController().navigate(
                    event.destinationId,
                    bundleOf("promoDetailsData" to event.promoDetailsNavigationData)
                )
            }
            // The password was accepted: the flow goes on to the screen it was opened for.
            is SubscriptionEvent.PasswordConfirmed -> viewModel.emitStepEvent()
            // The purchase was refused without a password, or with a wrong one: the password screen (kept if it
            // shows) takes it, and shows the error that follows.
            SubscriptionEvent.Continue -> if (navController().currentDestination?.id != R.id.passwordDestinationFragment) {
                startAt(R.id.passwordDestinationFragment)
            }
            SubscriptionEvent.Close, SubscriptionEvent.Back, SubscriptionEvent.Dismiss,
            NavigationEvent.Close, NavigationEvent.Back -> finish()
            NavigationEvent.Retry -> viewModel.refreshState()
            else -> Unit
        }
    }

    companion object {
        private const val STEP_ORDERS = 0
        private const val STEP_PROMO_CHECK = 2
        private const val STEP_ORDER_RESULT = 4
        private const val STEP_PROMO = 5
        private const val STEP_PROMO_B2B = 6
        private const val STEP_PACKAGE_DETAILS = 8

        private fun args(step: Int, orderId: String? = null, assetTitle: String? = null) =
            SubscriptionActivityArgs.Builder().setStartDestination(step).apply {
                orderId?.let(::setOrderId)
                assetTitle?.let(::setAssetTitle)
            }

        /** The package list, with no order chosen. */
        @JvmStatic
        fun createDefaultArguments(): Bundle = args(STEP_ORDERS).build().toBundle()

        @JvmStatic
        fun getDefaultArgs(): Bundle = createDefaultArguments()

        @JvmStatic
        fun createOptionsArgs(): Bundle = createDefaultArguments()

        /**
         * The order of an asset: a promo order opens on the promo check, any other on the package
         * list.
         */
        @JvmStatic
        @JvmOverloads
        fun createArguments(
            orderId: String,
            assetTitle: String,
            isPromo: Boolean,
            productType: ProductType? = null
        ): Bundle = args(if (isPromo) STEP_PROMO_CHECK else STEP_ORDERS, orderId, assetTitle)
            .setProductType(productType?.name)
            .build().toBundle()

        @JvmStatic
        @JvmOverloads
        fun createArgs(
            orderId: String? = null,
            assetTitle: String? = null,
            isPromo: Boolean = false,
            productType: ProductType? = null
        ): Bundle = args(if (isPromo) STEP_PROMO_CHECK else STEP_ORDERS, orderId, assetTitle)
            .setProductType(productType?.name)
            .build().toBundle()

        @JvmStatic
        fun createBundle(orderId: String, assetTitle: String, upsell: Boolean, productType: ProductType?): Bundle =
            createArguments(orderId, assetTitle, upsell, productType)

        @JvmStatic
        fun getArgs(orderId: String, assetTitle: String, isPromo: Boolean, productType: ProductType?): Bundle =
            createArguments(orderId, assetTitle, isPromo, productType)

        @JvmStatic
        fun buildArgs(orderId: String, assetTitle: String, isPromo: Boolean, productType: ProductType?): Bundle =
            createArguments(orderId, assetTitle, isPromo, productType)

        /** A promo banner's order: the order result screen buys it and shows its result, as a promo's. */
        @JvmStatic
        fun createArguments(orderId: String, promoData: PromoData, isPromo: Boolean): Bundle =
            args(STEP_ORDER_RESULT, orderId).setPromoData(promoData)
                .build().toBundle().apply { putBoolean("isPromo", isPromo) }

        @JvmStatic
        fun createPromoArguments(orderId: String, promoData: PromoData): Bundle =
            args(STEP_PROMO, orderId).setPromoData(promoData).build().toBundle()

        @JvmStatic
        fun createB2bArguments(orderId: String, promoData: PromoData): Bundle =
            args(STEP_PROMO_B2B, orderId).setPromoData(promoData).build().toBundle()

        /** A package named by a link, to buy: the package list with that order. */
        @JvmStatic
        fun activateArguments(packageId: String): Bundle =
            args(STEP_ORDERS, packageId).setFromPackage(true).build().toBundle()

        /** A package named by a link, to read about: its details. */
        @JvmStatic
        fun moreInfoArguments(packageId: String): Bundle =
            args(STEP_PACKAGE_DETAILS, packageId).setFromPackage(true).build().toBundle()

        @JvmStatic
        fun createIntent(context: Context, packageId: String, data: Uri?): Intent =
            Intent(context, SubscriptionActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
                .setData(data)
                .putExtras(moreInfoArguments(packageId))
    }
}
