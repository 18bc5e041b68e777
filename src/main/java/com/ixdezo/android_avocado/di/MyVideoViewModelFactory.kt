/*
 * Builds a MyVideoViewModel from one area id passed by the caller, a constant second argument and
 * fourteen dependencies taken from the scope. The dependencies are fetched into locals by explicit
 * type first. They are then passed by position in an order that differs from the fetch order.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.contentarea.usecase.LoadAreaFiltersUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.LoadContentAreaUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.LoadContentPageUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ObserveAreaStateUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ObserveContentAreaUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.PreloadContentUseCase
import com.ixdezo.android_avocado.feature.myvideo.MyVideoViewModel
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseManager
import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocationStore
import fn.AppUpdateChecker
import np.ProfileSyncUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import zl.AssetDetailWrapperMapper
import ai.SessionStore
import nm.ConfigRepository

internal object MyVideoViewModelFactory : Function2<Scope, ParametersHolder, MyVideoViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyVideoViewModel {
        // The area id is the first caller parameter. If it is missing or not a String, the
        // destructuring read fails before any dependency is fetched.
        val (areaId: String) = parameters
        // All fourteen lookups run before construction, so a missing binding throws here and no
        // view model is created.
        val sessionStore = scope.get<SessionStore>()
        val configRepository = scope.get<ConfigRepository>()
        val analyticsManager = scope.get<AnalyticsManager>()
        val areaStateUseCase = scope.get<ObserveAreaStateUseCase>()
        val contentPageUseCase = scope.get<LoadContentPageUseCase>()
        val areaFiltersUseCase = scope.get<LoadAreaFiltersUseCase>()
        val contentAreaUseCase = scope.get<LoadContentAreaUseCase>()
        val contentAreaUpdatesUseCase = scope.get<ObserveContentAreaUseCase>()
        // The local named formatter holds the PreloadContentUseCase instance. It is passed as the
        // thirteenth constructor argument.
        val formatter = scope.get<PreloadContentUseCase>()
        val contentAreaDetailMapper = scope.get<AssetDetailWrapperMapper>()
        val lastLocationStore = scope.get<LastLocationStore>()
        val purchaseManager = scope.get<PurchaseManager>()
        val appUpdateChecker = scope.get<AppUpdateChecker>()
        val profileSyncUseCase = scope.get<ProfileSyncUseCase>()

        // Arguments are positional and must match the constructor's order. Analytics goes tenth,
        // after the use cases, and the formatter local goes thirteenth, between the purchase
        // manager and the last-location store.
        return MyVideoViewModel(
            areaId,
            "",
            sessionStore,
            configRepository,
            areaStateUseCase,
            contentPageUseCase,
            areaFiltersUseCase,
            contentAreaUseCase,
            contentAreaUpdatesUseCase,
            analyticsManager,
            contentAreaDetailMapper,
            purchaseManager,
            formatter,
            lastLocationStore,
            appUpdateChecker,
            profileSyncUseCase
        )
    }
}
