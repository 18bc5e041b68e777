/*
 * Carries out like, dislike, recommend and favorite on shorts by handing each to its matching use
 * case, and answers info locally from the asset id. Every public method takes the general
 * AssetActionModel and casts it to ShortsModel before dispatch.
 */
package app.shorts.actions

import app.asset.delegate.AssetActionDelegate
import app.shorts.model.ShortsModel
import com.ixdezo.android.domain.model.asset.asset_mutation.AssetActionModel
import reaction.Reaction
import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.ShortsEmptyReactionUseCase as ShortsDislikeUseCase
import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.ShortsFavoritesUseCase
import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.ShortsLikeUseCase
import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.ShortsUnspecifiedReactionUseCase as ShortsRecommendUseCase

class ShortsAssetActionDelegate(
    private val shortsLikeUseCase: ShortsLikeUseCase,
    private val shortsDislikeUseCase: ShortsDislikeUseCase,
    private val shortsRecommendUseCase: ShortsRecommendUseCase,
    private val shortsFavoritesUseCase: ShortsFavoritesUseCase
) : AssetActionDelegate {

    /**
     * The cast throws ClassCastException for any model that is not a ShortsModel; the same holds
     * for every other action here, so callers must pass only shorts.
     */
    override suspend fun like(assetModel: AssetActionModel): Reaction =
        doLike(assetModel as ShortsModel)

    /**
     * Unlike the other actions, info calls no use case; it only wraps the asset id in a
     * SharedAssetData reaction.
     */
    override suspend fun info(assetModel: AssetActionModel): Reaction {
        return (assetModel as ShortsModel).toInfo()
    }

    override suspend fun recommend(assetModel: AssetActionModel): Reaction =
        doRecommend(assetModel as ShortsModel)

    override suspend fun dislike(assetModel: AssetActionModel): Reaction =
        doDislike(assetModel as ShortsModel)

    override suspend fun favorite(assetModel: AssetActionModel): Reaction =
        doFavorite(assetModel as ShortsModel)

    private fun ShortsModel.toInfo(): Reaction {
        return Reaction.SharedAssetData(assetId)
    }

    /**
     * Each helper returns the Reaction its use case produces, and any exception from the use case
     * reaches the caller.
     */
    private suspend fun doFavorite(assetModel: ShortsModel) =
        shortsFavoritesUseCase.addToFavorite(assetModel)

    private suspend fun doDislike(assetModel: ShortsModel) =
        shortsDislikeUseCase.execute(assetModel)

    private suspend fun doLike(assetModel: ShortsModel) =
        shortsLikeUseCase.likeOrUnlikeShorts(assetModel)

    private suspend fun doRecommend(assetModel: ShortsModel) =
        shortsRecommendUseCase.execute(assetModel)
}
