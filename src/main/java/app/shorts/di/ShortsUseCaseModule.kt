/*
 * Creates the shorts use cases from repositories and helpers supplied by the caller. The view
 * history and feedback session use cases each wrap a single repository, GetShortsUseCase pairs the
 * shorts repository with a network checker, and the like and favourites use cases both take an
 * AssetRepository, while dislike and recommend need no inputs. The like, dislike, recommend and
 * favourites results are the four inputs that ShortsActionsModule combines into its action
 * delegate.
 */
package app.shorts.di

import app.content3.AssetRepository
import app.remote2.NetworkInfoHelper
import domain.ShortsFeedbackSessionRepository
import domain.ShortsRepository
import history.ShortsViewHistory
import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.ShortsDislikeUseCase
import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.ShortsFavoritesUseCase
import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.ShortsLikeUseCase
import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.ShortsRecommendUseCase
import tv.oneplusone.shorts.use_case.GetShortsUseCase
import shorts.tracking.ShortsFeedbackSessionUseCase
import shorts.tracking.ShortsViewHistoryUseCase

internal class ShortsUseCaseModule {

    fun provideViewHistoryAction(
        shortsViewHistoryRepository: ShortsViewHistory,
    ): ShortsViewHistoryUseCase {
        return ShortsViewHistoryUseCase(shortsViewHistoryRepository = shortsViewHistoryRepository)
    }

    fun provideFeedbackSessionAction(
        shortsFeedbackSessionRepository: ShortsFeedbackSessionRepository,
    ): ShortsFeedbackSessionUseCase {
        return ShortsFeedbackSessionUseCase(
            shortsFeedbackRepository = shortsFeedbackSessionRepository
        )
    }

    fun provideGetShortsUseCase(
        shortsRepository: ShortsRepository,
        networkChecker: NetworkInfoHelper,
    ): GetShortsUseCase {
        return GetShortsUseCase(
            shortsRepository = shortsRepository,
            networkChecker = networkChecker
        )
    }

    /**
     * Takes no dependencies, so each call yields an independent instance with no shared state.
     */
    fun provideShortsDislikeUseCase(): ShortsDislikeUseCase = ShortsDislikeUseCase()

    fun provideShortsFavoritesUseCase(assetRepository: AssetRepository): ShortsFavoritesUseCase {
        return ShortsFavoritesUseCase(assetRepository = assetRepository)
    }

    fun provideShortsLikeUseCase(assetRepository: AssetRepository): ShortsLikeUseCase {
        return ShortsLikeUseCase(assetRepository = assetRepository)
    }

    fun provideShortsRecommendUseCase(): ShortsRecommendUseCase =
        ShortsRecommendUseCase()
}
