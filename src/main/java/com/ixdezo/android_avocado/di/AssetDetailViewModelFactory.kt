/*
 * Builds an AssetDetailViewModel for Koin from two values supplied by the caller and twenty-five
 * dependencies taken from the scope. The module registers the companion instance, and its invoke
 * forwards straight to createAssetDetailViewModel, which does all the work. Koin passes in the
 * scope that requested the view model and the parameters given at the injection site. Both values
 * must therefore be supplied there, the asset id first and the vote flag second.
 */
package com.ixdezo.android_avocado.di

import asset.AssetRepository
import audio.AudioController
import cast.CastConnectionManager
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.AvailabilityResolver
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailInteractor
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailViewModel
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetDetailUiMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetDetailsMapper
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.IxveTixMapper
import com.ixdezo.android_avocado.feature.assetdetail.useCases.DownloadUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.OfflineAssetDetailsUseCase
import com.ixdezo.android_avocado.feature.assetdetail.useCases.OfflineCheckUseCase
import com.ixdezo.android_avocado.feature.pinProtection.PinProtectionUseCase
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseManager
import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocationStore
import download.DownloadAccessChecker
import livechannel.LiveChannelRepository
import network.NetworkStateMonitor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import parental.PinProtectionResolver
import playback.PlaybackRepository
import prefs.CommonPrefsStore
import recommendation.MoreLikeThisUseCase
import reward.LoginRewardManager
import session.SessionStore
import tracking.AnalyticsTracker

/**
 * Has the shape of a Koin definition function of scope and parameters, so one object can be handed
 * to viewModel(definition = ...). The private constructor leaves the companion instance as the
 * only copy.
 */
internal class AssetDetailViewModelFactory private constructor() : Function2<Scope, ParametersHolder, AssetDetailViewModel> {
    /**
     * Holds no state, so the single instance serves every request Koin makes for this view model.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AssetDetailViewModel =
        createAssetDetailViewModel(scope, params)

    companion object {
        val instance = AssetDetailViewModelFactory()
    }
}

/**
 * Resolves every dependency before constructing, so a missing definition fails here and no partly
 * built view model is returned.
 */
internal fun createAssetDetailViewModel(
    scope: Scope,
    params: ParametersHolder
): AssetDetailViewModel {
    // Destructuring reads parameter 0 as a String and parameter 1 as a Boolean. With
    // parametersOf("42", true), assetId is "42" and voteEligible is true. If either value is left
    // out or the order is swapped, Koin fails to resolve the definition; it does not fall back to
    // a default.
    val (assetId: String, voteEligible: Boolean) = params
    // Each lookup is by type alone. Whether the object is shared with other view models or created
    // fresh depends on how its module declares it.
    val tracker = scope.get<AnalyticsTracker>()
    val assetRepository = scope.get<AssetRepository>()
    val purchaseManager = scope.get<PurchaseManager>()
    val sessionStore = scope.get<SessionStore>()
    val assetDetailUiMapper = scope.get<AssetDetailUiMapper>()
    val analyticsManager = scope.get<AnalyticsManager>()
    val assetDetailsMapper = scope.get<AssetDetailsMapper>()
    val ixveTixMapper = scope.get<IxveTixMapper>()
    val playbackRepository = scope.get<PlaybackRepository>()
    val assetDetailInteractor = scope.get<AssetDetailInteractor>()
    val lastLocationStore = scope.get<LastLocationStore>()
    val moreLikeThisUseCase = scope.get<MoreLikeThisUseCase>()
    val commonPrefsStore = scope.get<CommonPrefsStore>()
    val loginRewardManager = scope.get<LoginRewardManager>()
    val liveChannelRepository = scope.get<LiveChannelRepository>()
    val castConnectionManager = scope.get<CastConnectionManager>()
    val offlineCheckUseCase = scope.get<OfflineCheckUseCase>()
    val audioController = scope.get<AudioController>()
    val pinProtectionResolver = scope.get<PinProtectionResolver>()
    val pinProtectionUseCase = scope.get<PinProtectionUseCase>()
    val downloadUseCase = scope.get<DownloadUseCase>()
    val offlineAssetDetailsUseCase = scope.get<OfflineAssetDetailsUseCase>()
    val downloadAccessChecker = scope.get<DownloadAccessChecker>()
    val availabilityResolver = scope.get<AvailabilityResolver>()
    val networkStateMonitor = scope.get<NetworkStateMonitor>()
    // Arguments are positional and follow the constructor's order, not the lookup order above.
    // assetId and voteEligible come first, in that order, and ixveTixMapper is passed after
    // assetDetailsMapper.
    return AssetDetailViewModel(
        assetId,
        voteEligible,
        tracker,
        sessionStore,
        assetRepository,
        loginRewardManager,
        assetDetailUiMapper,
        purchaseManager,
        assetDetailsMapper,
        ixveTixMapper,
        playbackRepository,
        assetDetailInteractor,
        offlineAssetDetailsUseCase,
        analyticsManager,
        lastLocationStore,
        moreLikeThisUseCase,
        commonPrefsStore,
        liveChannelRepository,
        castConnectionManager,
        audioController,
        pinProtectionResolver,
        downloadUseCase,
        downloadAccessChecker,
        offlineCheckUseCase,
        pinProtectionUseCase,
        networkStateMonitor,
        availabilityResolver
    )
}
