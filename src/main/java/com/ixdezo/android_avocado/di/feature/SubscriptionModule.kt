/*
 * Builds a Koin module that wires the subscription and payment screens and reads settings from the
 * given config. One ScopeManager is created when the module is built and registered as a
 * singleton. Repositories, mappers and APIs for the view models are looked up through that
 * manager's scope. Everything else comes from the main container. Runtime values such as product,
 * tariff or entry point are passed when the view model is injected, and callers must supply them
 * in the order and types each lambda declares.
 */
package com.ixdezo.android_avocado.di.feature

import com.ixdezo.android.data.feature.subscription.OrderRepositoryImpl
import com.ixdezo.android.domain.model.menu.service.Tariff
import com.ixdezo.android_avocado.config.AppConfig
import com.ixdezo.android_avocado.feature.contentarea.usecase.ProductDetailsAreaUseCase
import com.ixdezo.android_avocado.feature.payment.product.details.PaymentPackageDetailsViewModel
import com.ixdezo.android_avocado.feature.subscription.SubscriptionViewModel
import com.ixdezo.android_avocado.feature.subscription.detail.about.AboutSubscriptionViewModel
import com.ixdezo.android_avocado.feature.subscription.detail.faq.SubscriptionFaqViewModel
import com.ixdezo.android_avocado.feature.subscription.external.SubscriptionErrorViewModel
import com.ixdezo.android_avocado.feature.subscription.list.SubscriptionListViewModel
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import com.ixdezo.android_avocado.feature.subscription.model.SubscriptionMapper
import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct
import com.ixdezo.android_avocado.feature.subscription.payments.list.product.PaymentListViewModel
import com.ixdezo.android_avocado.feature.subscription.payments.list.promotion.PromotionListViewModel
import com.ixdezo.android_avocado.feature.subscription.payments.process.promo.PaymentProcessPromoViewModel
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseManager
import com.ixdezo.android_avocado.feature.subscription.purchase.SubscriptionPurchaseHandler
import com.ixdezo.android_avocado.feature.subscription.purchase.SubscriptionStepBuilder
import com.ixdezo.android_avocado.feature.subscription.purchase.complete.SubscriptionOrderResultViewModel
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start.SubscriptionPromoViewModel
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power.SuperPowerViewModel
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power.data.SuperPowerNavigationData
import com.ixdezo.android_avocado.helpers.Sextuple
import order.PaymentOrderCreator
import order.PaymentState
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import paymentflow.PaymentEventBus
import paymentflow.PaymentLogger
import scoping.ScopeManager
import subscriptiondata.SubscriptionErrorHandler
import subscriptiondata.SubscriptionRepository

/**
 * The config is captured by the definitions and read when they run: its subscriptionConfig goes to
 * PaymentProcessPromoViewModel, and its apiUrl becomes the base URL of OrderRepositoryImpl.
 */
fun createSubscriptionModule(config: AppConfig) = module {

    // Definitions from the subscription details scope are resolved through this manager's scope
    val scopeManager = ScopeManager()
    // Hands out the same object the lambdas below capture, so injected and internal lookups share
    // one manager; each call of createSubscriptionModule makes a separate manager.
    single { scopeManager }

    viewModel {
        // The mapper and live-channel use case come through the manager's scope, while the other
        // dependencies come from the main container.
        PaymentListViewModel(
            analyticsManager = get(),
            subscriptionModelStore = get(),
            subscriptionMapper = scopeManager.scope.get(),
            liveChannelSubscriptionUseCase = scopeManager.scope.get(),
            navigationHelper = get(),
            profileRepository = get()
        )
    }

    // Koin parameters are matched by position, so the caller passes exactly one PaymentProduct.
    viewModel { (product: PaymentProduct) ->
        PromotionListViewModel(
            product = product,
            repository = get(),
            analyticsManager = get()
        )
    }

    // PaymentLogger and PaymentEventBus are constructed here rather than resolved, so each view
    // model instance gets its own objects, distinct from those given to other view models in this
    // module.
    viewModel { (product: PaymentProduct, tariff: Tariff) ->
        PaymentProcessPromoViewModel(
            product = product,
            tariff = tariff,
            paymentInteractor = get(),
            paymentManager = get(),
            paymentLogger = PaymentLogger(),
            paymentEventBus = PaymentEventBus(),
            paymentStepsManager = get(),
            paymentDataStorage = get(),
            analyticsManager = get(),
            subscriptionConfig = config.subscriptionConfig,
            appSettings = get()
        )
    }

    // The entry point title is passed as the view model's inFrom; parameter order is id, title,
    // promo data.
    viewModel { (entryPointId: Int, entryPointTitle: String, promoData: PromoData) ->
        SubscriptionViewModel(
            entryPointId = entryPointId,
            inFrom = entryPointTitle,
            promoData = promoData,
            repository = scopeManager.scope.get(),
            sessionInfo = get(),
            featureToggleRepository = get(),
            subscriptionPrefs = get(),
            analyticsManager = get(),
            networkStateMonitor = get()
        )
    }

    viewModel {
        SubscriptionListViewModel(
            repository = scopeManager.scope.get(),
            mapper = scopeManager.scope.get(),
            sessionInfo = get(),
            deviceInfoProvider = get()
        )
    }

    // Callers pass the id first and the source string second; swapping them fails the parameter
    // type match.
    viewModel {(subscriptionId: Int, inFrom:String) ->
        SubscriptionFaqViewModel(
            repository = scopeManager.scope.get(),
            analyticsManager = get(),
            subscriptionId = subscriptionId,
            inFrom = inFrom,
            resourceProvider = get()
        )
    }

    viewModel { (subscription: String) ->
        AboutSubscriptionViewModel(
            subscription,
            repository = scopeManager.scope.get()
        )
    }

    // notificationManager gets its own new PaymentEventBus instance, separate from the one built
    // for PaymentProcessPromoViewModel.
    viewModel { (subscription: String, inFrom: String, fromEntryId: Int) ->
        PaymentPackageDetailsViewModel(
            detailsAreaUseCase = get(),
            contentAreaRepository = get(),
            subscriptionRepository = scopeManager.scope.get(),
            subscription = subscription,
            inFrom = inFrom,
            fromEntryId = fromEntryId,
            notificationManager = PaymentEventBus(),
            sessionStore = get(),
            configRepository = get(),
            analyticsManager = get(),
            paymentDataStorage = get(),
            loadContentPageUseCase = get(),
            loadAreaFiltersUseCase = get(),
            loadContentAreaUseCase = get(),
            observeContentAreaUseCase = get(),
            assetsDetailWrapperMapper = get(),
            paymentInteractor = get(),
        )
    }

    // A factory, so each request builds a new use case; its API and mapper still come from the
    // manager's scope.
    factory {
        ProductDetailsAreaUseCase(
            contentAreaRepository = get(),
            logger = get(),
            subscriptionApi = scopeManager.scope.get(),
            mapper = scopeManager.scope.get(),
            deviceInfoProvider = get()
        )
    }

    // The tuple is unpacked by position. For example, Sextuple("t1", "s1", "menu", 3, false, true)
    // gives tariffId "t1", subscriptionId "s1", inFrom "menu", fromEntryId 3, fromPlayer false and
    // isCommunity true. The first three are all Strings, so swapped ids would not be caught by
    // type.
    viewModel { (resultData: Sextuple<String, String, String, Int, Boolean, Boolean>) ->
        val (tariffId, subscriptionId, inFrom, fromEntryId, fromPlayer, isCommunity) = resultData
        SubscriptionOrderResultViewModel(
            repository = scopeManager.scope.get(),
            resourceProvider = get(),
            tariffId = tariffId,
            subscriptionId = subscriptionId,
            isCommunity = isCommunity,
            inFrom = inFrom,
            fromPlayer = fromPlayer,
            fromEntryId = fromEntryId,
            analyticsManager = get(),
            navigationHelper = get(),
            featureToggleRepository = get()
        )
    }

    // Callers follow this lambda's order (inFrom, tariffId, promo data, entry id, community flag),
    // which differs from the constructor's argument order below.
    viewModel { (inFrom: String, tariffId: String, subscription: PromoData, fromEntryId: Int, isCommunity: Boolean) ->
        SubscriptionPromoViewModel(
            subscriptionRepository = scopeManager.scope.get(),
            inFrom = inFrom,
            tariffId = tariffId,
            subscription = subscription,
            isCommunity = isCommunity,
            fromEntryId = fromEntryId,
            analyticsManager = get(),
        )
    }

    viewModel { (navData: SuperPowerNavigationData) ->
        SuperPowerViewModel(
            navData = navData,
            repository = scopeManager.scope.get(),
            analyticsManager = get()
        )
    }

    viewModel {
        SubscriptionErrorViewModel(
            subscriptionErrorHandler = get()
        )
    }

    // Each request for PurchaseManager builds a new SubscriptionPurchaseHandler; its three
    // arguments are resolved by the constructor's parameter types.
    factory {
        SubscriptionPurchaseHandler(
            get(),
            get(),
            get()
        )
    } bind PurchaseManager::class

    // Each request for SubscriptionErrorHandler builds a new PaymentOrderCreator.
    factory {
        PaymentOrderCreator(
            get(),
            get()
        )
    } bind SubscriptionErrorHandler::class

    // Definitions in this block exist once per scope instance with this qualifier and are not
    // reachable by a plain get() on the main container.
    scope(named("subscription_details_scope")) {
        scoped {
            // The binding lets lookups for either OrderRepositoryImpl or SubscriptionRepository
            // within one scope return the same object. Its paymentState comes from the root
            // factory below, so each new repository gets its own PaymentState.
            OrderRepositoryImpl(
                paymentRepository = get(),
                subscriptionApi = get(),
                baseUrl = config.subscriptionConfig.apiUrl,
                paymentState = get()
            )
        } bind SubscriptionRepository::class
        scoped { SubscriptionStepBuilder() }
        // Its two dependencies are resolved by constructor type, from this scope first and then
        // from the main container.
        scoped { SubscriptionMapper(get(), get()) }
    }

    // A factory, so every request gets a new PaymentState; a holder keeps the instance it received
    // when it was created.
    factory { PaymentState() }
}
