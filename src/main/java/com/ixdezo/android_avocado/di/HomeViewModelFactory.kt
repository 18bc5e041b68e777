/*
 * Builds a HomeViewModel for Koin from one content-area id supplied by the caller and eighteen
 * dependencies taken from the scope. The companion instance is the definition the module
 * registers, and its invoke forwards straight to createHomeViewModel. Every dependency is resolved
 * before the constructor runs, so a missing definition fails before any view model is created.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaModelMapper
import com.ixdezo.android_avocado.feature.contentarea.usecase.LoadAreaFiltersUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.LoadContentAreaUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.LoadContentPageUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ObserveAreaStateUseCase
import com.ixdezo.android_avocado.feature.contentarea.usecase.ObserveContentAreaUseCase
import com.ixdezo.android_avocado.feature.home.HomeViewModel
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseManager
import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocationStore
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase
import config.ConfigRepository
import featuretoggle.FeatureToggleRepository
import livechannel.CurrentProgramRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.PlaybackStateProvider
import profile.ProfileRepository
import program.ProgramMapper
import session.SessionStore
import wrapper.AssetDetailWrapperMapper

/**
 * Matches Koin's definition function type, so the stateless companion instance can be registered
 * directly. The private constructor prevents any other copy from being made.
 */
internal class HomeViewModelFactory private constructor() : Function2<Scope, ParametersHolder, HomeViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): HomeViewModel =
        createHomeViewModel(scope, params)

    companion object {
        val instance = HomeViewModelFactory()
    }
}

internal fun createHomeViewModel(
    scope: Scope,
    params: ParametersHolder
): HomeViewModel {
    // Only the first parameter is read, as a String. With parametersOf("area-7"), contentAreaId is
    // "area-7". Calling without a parameter, or with a first value that is not a String, makes
    // resolution fail.
    val (contentAreaId: String) = params
    // No lookup uses a qualifier, so each of these types needs an unqualified definition reachable
    // from this scope.
    val sessionStore = scope.get<SessionStore>()
    val configRepository = scope.get<ConfigRepository>()
    val observeAreaStateUseCase = scope.get<ObserveAreaStateUseCase>()
    val loadContentPageUseCase = scope.get<LoadContentPageUseCase>()
    val loadAreaFiltersUseCase = scope.get<LoadAreaFiltersUseCase>()
    val loadContentAreaUseCase = scope.get<LoadContentAreaUseCase>()
    val observeContentAreaUseCase = scope.get<ObserveContentAreaUseCase>()
    val analyticsManager = scope.get<AnalyticsManager>()
    val assetDetailWrapperMapper = scope.get<AssetDetailWrapperMapper>()
    val contentAreaModelMapper = scope.get<ContentAreaModelMapper>()
    val playbackStateProvider = scope.get<PlaybackStateProvider>()
    val purchaseManager = scope.get<PurchaseManager>()
    val programMapper = scope.get<ProgramMapper>()
    val lastLocationStore = scope.get<LastLocationStore>()
    val observeCurrentVotingUseCase = scope.get<ObserveCurrentVotingUseCase>()
    val currentProgramRepository = scope.get<CurrentProgramRepository>()
    val featureToggleRepository = scope.get<FeatureToggleRepository>()
    val profileRepository = scope.get<ProfileRepository>()
    // Arguments are positional: contentAreaId comes first, then the dependencies in constructor
    // order. That order differs from the lookup order above; for example, purchaseManager is
    // passed before contentAreaModelMapper and playbackStateProvider.
    return HomeViewModel(
        contentAreaId,
        sessionStore,
        configRepository,
        observeAreaStateUseCase,
        loadContentPageUseCase,
        loadAreaFiltersUseCase,
        loadContentAreaUseCase,
        observeContentAreaUseCase,
        analyticsManager,
        assetDetailWrapperMapper,
        purchaseManager,
        contentAreaModelMapper,
        playbackStateProvider,
        programMapper,
        lastLocationStore,
        observeCurrentVotingUseCase,
        currentProgramRepository,
        featureToggleRepository,
        profileRepository
    )
}
