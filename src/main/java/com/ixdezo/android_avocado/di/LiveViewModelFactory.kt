/*
 * Builds a LiveViewModel for Koin entirely from the scope: twenty-one dependencies are looked up
 * and passed on, and no caller parameters are read. The module registers the companion instance,
 * and its invoke forwards to createLiveViewModel. Every lookup is by type alone except the program
 * mapper, which is fetched with a type qualifier. Its module must declare it under that same
 * qualifier, or this lookup will not find it.
 */
package com.ixdezo.android_avocado.di

import asset.AssetRepository
import cast.CastConnectionManager
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailInteractor
import com.ixdezo.android_avocado.feature.contentarea.usecase.LoadContentPageUseCase
import com.ixdezo.android_avocado.feature.live.ui.LiveViewModel
import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramHeaderUiModelMapper
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseManager
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase
import content.ContentRepository
import content.EpgRepository
import epg.EpgProgramRepository
import featuretoggle.FeatureToggleRepository
import livechannel.LiveChannelRepository
import mapper.LiveProgramMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import playback.PlaybackRepository
import profile.ProfileRepository
import reward.LoginRewardManager
import session.SessionStore
import subtitle.SubtitleMapper
import tracking.AnalyticsTracker
import voting.VoteConfirmUiModelMapper

/**
 * Has the shape of a Koin definition function, so its one companion instance can be passed
 * straight to viewModel. It holds no state, so that instance serves every request.
 */
internal class LiveViewModelFactory private constructor() : Function2<Scope, ParametersHolder, LiveViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): LiveViewModel =
        createLiveViewModel(scope, params)

    companion object {
        val instance = LiveViewModelFactory()
    }
}

/**
 * Parameters given at the injection site are ignored, so the view model is built the same way
 * wherever it is requested.
 */
internal fun createLiveViewModel(
    scope: Scope,
    params: ParametersHolder
): LiveViewModel {
    // Lookups run top to bottom. A type with no definition stops creation at that line with a Koin
    // resolution error, so no partly built view model is returned.
    val profileRepository = scope.get<ProfileRepository>()
    val epgRepository = scope.get<EpgRepository>()
    val assetRepository = scope.get<AssetRepository>()
    val tracker = scope.get<AnalyticsTracker>()
    val contentRepository = scope.get<ContentRepository>()
    val sessionStore = scope.get<SessionStore>()
    val purchaseManager = scope.get<PurchaseManager>()
    val analyticsManager = scope.get<AnalyticsManager>()
    val subtitleMapper = scope.get<SubtitleMapper>()
    // The mapper is registered under a qualifier of its own type
    val liveProgramMapper = scope.get<LiveProgramMapper>(TypeQualifier(LiveProgramMapper::class))
    val programHeaderUiModelMapper = scope.get<ProgramHeaderUiModelMapper>()
    val playbackRepository = scope.get<PlaybackRepository>()
    val voteConfirmUiModelMapper = scope.get<VoteConfirmUiModelMapper>()
    val epgProgramRepository = scope.get<EpgProgramRepository>()
    val loginRewardManager = scope.get<LoginRewardManager>()
    val observeCurrentVotingUseCase = scope.get<ObserveCurrentVotingUseCase>()
    val loadContentPageUseCase = scope.get<LoadContentPageUseCase>()
    val liveChannelRepository = scope.get<LiveChannelRepository>()
    val assetDetailInteractor = scope.get<AssetDetailInteractor>()
    val castConnectionManager = scope.get<CastConnectionManager>()
    val featureToggleRepository = scope.get<FeatureToggleRepository>()
    // Positional arguments follow the constructor's order, which differs from the lookup order.
    // For example, contentRepository is looked up fifth but passed first. A new dependency must be
    // placed where the constructor declares it, not where it is looked up.
    return LiveViewModel(
        contentRepository,
        analyticsManager,
        loadContentPageUseCase,
        sessionStore,
        profileRepository,
        epgRepository,
        assetRepository,
        purchaseManager,
        tracker,
        subtitleMapper,
        liveProgramMapper,
        programHeaderUiModelMapper,
        playbackRepository,
        voteConfirmUiModelMapper,
        loginRewardManager,
        epgProgramRepository,
        observeCurrentVotingUseCase,
        liveChannelRepository,
        assetDetailInteractor,
        castConnectionManager,
        featureToggleRepository
    )
}
