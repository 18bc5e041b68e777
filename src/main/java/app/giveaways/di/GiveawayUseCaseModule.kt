/*
 * Builds each giveaway use case by hand from the repositories, storage, remote config and session
 * state passed in, with one provider function per use case. The class keeps no fields and caches
 * nothing, so every call returns a new instance, and any sharing must be arranged by the caller.
 * Some use cases take others as input. The feature-enabled check, the filtered eligible list and
 * the participation ids must be built first and passed into the providers that need them, so a
 * graph wiring this module has to resolve those three before the rest.
 */
package app.giveaways.di

import app.config.remote.AppRemoteConfig
import session.UserSessionState
import timeperiod.RemoteConfigTimePeriodMapper
import giveawaydata.GiveawayParticipationRepository
import giveawaydata.GiveawayRepository
import giveawaydata.GiveawayUiStateStorage
import tv.oneplusone.giveaways.domain.usecase.ClearGiveawayFeatureCachesUseCase
import tv.oneplusone.giveaways.domain.usecase.GetFilteredEligibleGiveawaysUseCase
import tv.oneplusone.giveaways.domain.usecase.GetGiveawayBannerStateUseCase
import tv.oneplusone.giveaways.domain.usecase.GetGiveawayByIdUseCase
import tv.oneplusone.giveaways.domain.usecase.GetLatestActiveNotParticipatedGiveawayUseCase
import tv.oneplusone.giveaways.domain.usecase.GetLatestUnseenGiveawayUseCase
import tv.oneplusone.giveaways.domain.usecase.GetMyGiveawaysUseCase
import tv.oneplusone.giveaways.domain.usecase.GetMyParticipationIdsUseCase
import tv.oneplusone.giveaways.domain.usecase.GetUnseenGiveawaysUseCase
import tv.oneplusone.giveaways.domain.usecase.GiveawayEligibilityUseCase
import tv.oneplusone.giveaways.domain.usecase.GiveawaysPopUpEnabledUseCase
import tv.oneplusone.giveaways.domain.usecase.IsGiveawaysFeatureEnabledUseCase
import tv.oneplusone.giveaways.domain.usecase.JoinGiveawayUseCase

/**
 * Has no constructor parameters and no state, so one instance can serve any number of provider
 * calls.
 */
class GiveawayUseCaseModule {

    /**
     * Hands both repositories and the UI state storage to the clearing use case; it is the only
     * provider here that takes all three.
     */
    fun provideClearGiveawayFeatureCachesUseCase(
        giveawayRepository: GiveawayRepository,
        giveawayParticipationRepository: GiveawayParticipationRepository,
        giveawayUiStateStorage: GiveawayUiStateStorage,
    ): ClearGiveawayFeatureCachesUseCase =
        ClearGiveawayFeatureCachesUseCase(
            giveawayRepository = giveawayRepository,
            giveawayParticipationRepository = giveawayParticipationRepository,
            giveawayUiStateStorage = giveawayUiStateStorage,
        )

    /**
     * Arguments go in by position, in the order feature check, storage, filtered list, repository.
     * That differs from this function's own parameter order, so keep them matched to the
     * constructor if either side is reordered.
     */
    fun provideGetUnseenGiveawaysUseCase(
        giveawayUiStateStorage: GiveawayUiStateStorage,
        giveawayParticipationRepository: GiveawayParticipationRepository,
        isGiveawaysFeatureEnabledUseCase: IsGiveawaysFeatureEnabledUseCase,
        getFilteredEligibleGiveawaysUseCase: GetFilteredEligibleGiveawaysUseCase,
    ): GetUnseenGiveawaysUseCase =
        GetUnseenGiveawaysUseCase(
            isGiveawaysFeatureEnabledUseCase,
            giveawayUiStateStorage,
            getFilteredEligibleGiveawaysUseCase,
            giveawayParticipationRepository,
        )

    /**
     * Lookup by id gets only the repository, with no feature-enabled or session check passed in.
     */
    fun provideGetGiveawayByIdUseCase(
        giveawayRepository: GiveawayRepository,
    ): GetGiveawayByIdUseCase =
        GetGiveawayByIdUseCase(giveawayRepository = giveawayRepository)

    /**
     * Receives participation ids through GetMyParticipationIdsUseCase rather than through the
     * participation repository, so that use case has to be provided first.
     */
    fun provideGetLatestUnseenGiveawayUseCase(
        giveawayUiStateStorage: GiveawayUiStateStorage,
        getMyParticipationIdsUseCase: GetMyParticipationIdsUseCase,
        getFilteredEligibleGiveawaysUseCase: GetFilteredEligibleGiveawaysUseCase,
    ): GetLatestUnseenGiveawayUseCase =
        GetLatestUnseenGiveawayUseCase(
            giveawayUiStateStorage = giveawayUiStateStorage,
            getMyParticipationIdsUseCase = getMyParticipationIdsUseCase,
            getFilteredEligibleGiveawaysUseCase = getFilteredEligibleGiveawaysUseCase,
        )

    /**
     * The participantRepository parameter is the participation repository; it goes second, by
     * position, after the filtered eligible list.
     */
    fun provideGetLatestActiveNotParticipatedGiveawayUseCase(
        participantRepository: GiveawayParticipationRepository,
        getFilteredEligibleGiveawaysUseCase: GetFilteredEligibleGiveawaysUseCase,
    ): GetLatestActiveNotParticipatedGiveawayUseCase =
        GetLatestActiveNotParticipatedGiveawayUseCase(
            getFilteredEligibleGiveawaysUseCase,
            participantRepository,
        )

    /**
     * Combines the giveaway and participation repositories with the feature-enabled check.
     */
    fun provideGetMyGiveawaysUseCase(
        giveawayRepository: GiveawayRepository,
        isGiveawaysFeatureEnabledUseCase: IsGiveawaysFeatureEnabledUseCase,
        giveawayParticipationRepository: GiveawayParticipationRepository
    ): GetMyGiveawaysUseCase =
        GetMyGiveawaysUseCase(
            giveawayRepository = giveawayRepository,
            isGiveawaysFeatureEnabledUseCase = isGiveawaysFeatureEnabledUseCase,
            giveawayParticipationRepository = giveawayParticipationRepository
        )

    /**
     * Wraps the participation repository alone; its result feeds
     * provideGetLatestUnseenGiveawayUseCase.
     */
    fun provideGetMyParticipationIdsUseCase(
        giveawayParticipationRepository: GiveawayParticipationRepository
    ): GetMyParticipationIdsUseCase =
        GetMyParticipationIdsUseCase(giveawayParticipationRepository)

    /**
     * Built only from remote config and session state, with no use case as input, so it can be
     * created before any provider that takes it.
     */
    fun provideIsGiveawaysFeatureEnabledUseCase(
        remoteConfigFacade: AppRemoteConfig,
        userSessionState: UserSessionState
    ): IsGiveawaysFeatureEnabledUseCase {
        return IsGiveawaysFeatureEnabledUseCase(remoteConfigFacade, userSessionState)
    }

    /**
     * Joining gets only the participation repository; no feature or eligibility check is passed in
     * here.
     */
    fun provideJoinGiveawayUseCase(
        giveawayParticipationRepository: GiveawayParticipationRepository,
    ): JoinGiveawayUseCase =
        JoinGiveawayUseCase(giveawayParticipationRepository)

    /**
     * Needs the giveaway repository and session state; three other providers take its result, so
     * build it before them.
     */
    fun provideGetFilteredEligibleGiveawaysUseCase(
        giveawayRepository: GiveawayRepository,
        userSessionState: UserSessionState
    ): GetFilteredEligibleGiveawaysUseCase {
        return GetFilteredEligibleGiveawaysUseCase(
            giveawayRepository = giveawayRepository,
            userSessionState = userSessionState
        )
    }

    /**
     * Gets the feature check, the repository and the session directly, rather than the filtered
     * eligible list.
     */
    fun provideGiveawayEligibilityUseCase(
        isGiveawaysFeatureEnabledUseCase: IsGiveawaysFeatureEnabledUseCase,
        giveawayRepository: GiveawayRepository,
        userSessionState: UserSessionState,
    ): GiveawayEligibilityUseCase =
        GiveawayEligibilityUseCase(
            isGiveawaysFeatureEnabledUseCase = isGiveawaysFeatureEnabledUseCase,
            giveawayRepository = giveawayRepository,
            userSessionState = userSessionState,
        )

    /**
     * The only provider given RemoteConfigTimePeriodMapper, alongside remote config, UI state
     * storage and the feature check.
     */
    fun provideGetGiveawayBannerStateUseCase(
        remoteConfig: AppRemoteConfig,
        remoteConfigTimePeriodMapper: RemoteConfigTimePeriodMapper,
        giveawayUiStateStorage: GiveawayUiStateStorage,
        isGiveawaysFeatureEnabledUseCase: IsGiveawaysFeatureEnabledUseCase,
    ): GetGiveawayBannerStateUseCase =
        GetGiveawayBannerStateUseCase(
            remoteConfig = remoteConfig,
            remoteConfigTimePeriodMapper = remoteConfigTimePeriodMapper,
            giveawayUiStateStorage = giveawayUiStateStorage,
            isGiveawaysFeatureEnabledUseCase = isGiveawaysFeatureEnabledUseCase,
        )



    /**
     * Despite its name, this builds GiveawaysPopUpEnabledUseCase from remote config and the
     * feature check.
     */
    fun provideGiveawayFeatureConfigUseCase(
        remoteConfig: AppRemoteConfig,
        isGiveawaysFeatureEnabledUseCase: IsGiveawaysFeatureEnabledUseCase,
    ): GiveawaysPopUpEnabledUseCase =
        GiveawaysPopUpEnabledUseCase(
            remoteConfig = remoteConfig,
            isGiveawaysFeatureEnabledUseCase = isGiveawaysFeatureEnabledUseCase,
        )
}
