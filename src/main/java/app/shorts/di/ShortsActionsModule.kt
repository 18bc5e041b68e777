/*
 * Wires the shorts asset actions in two layers: the like, dislike, recommend and favourites use
 * cases are combined into a ShortsAssetActionDelegate, returned as the general AssetActionDelegate
 * type, and that delegate is then wrapped together with the user session state in a
 * ShortsAssetActionProxy. The delegate must be created first, since the proxy provider takes it as
 * input.
 */
package app.shorts.di

import app.shorts.actions.ShortsAssetActionDelegate
import app.shorts.actions.ShortsAssetActionProxy
import assetactions.AssetActionDelegate
import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.ShortsDislikeUseCase
import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.ShortsFavoritesUseCase
import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.ShortsLikeUseCase
import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.ShortsRecommendUseCase
import session.UserSessionState

internal class ShortsActionsModule {

    fun provideAssetActionDelegate(
        shortsLikeUseCase: ShortsLikeUseCase,
        shortsDislikeUseCase: ShortsDislikeUseCase,
        shortsRecommendUseCase: ShortsRecommendUseCase,
        shortsFavoritesUseCase: ShortsFavoritesUseCase,
    ): AssetActionDelegate = ShortsAssetActionDelegate(
        shortsLikeUseCase = shortsLikeUseCase,
        shortsDislikeUseCase = shortsDislikeUseCase,
        shortsRecommendUseCase = shortsRecommendUseCase,
        shortsFavoritesUseCase = shortsFavoritesUseCase,
    )

    /**
     * The delegate is taken as the interface type, so any AssetActionDelegate can be wrapped here,
     * not only the shorts one.
     */
    fun provideShortsSessionActions(
        assetActionDelegate: AssetActionDelegate,
        userSessionState: UserSessionState,
    ): ShortsAssetActionProxy {
        return ShortsAssetActionProxy(
            assetActionDelegate = assetActionDelegate,
            userSessionState = userSessionState
        )
    }
}
