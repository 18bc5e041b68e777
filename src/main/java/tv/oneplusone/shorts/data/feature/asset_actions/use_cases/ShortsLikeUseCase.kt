/*
 * Likes or unlikes a shorts asset on Dispatchers.IO: it awaits getAssetDetails when the model is
 * liked and loadCast otherwise, then adjusts likeCount on the model in place and returns the new
 * count in the reaction. Failures become LikeActionError.
 */
package tv.oneplusone.shorts.data.feature.asset_actions.use_cases

import app.content3.AssetRepository
import com.ixdezo.android.domain.feature.asset_action.result.AssetActionError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import reaction.Reaction
import app.shorts.model.ShortsModel

class ShortsLikeUseCase(
    private val assetRepository: AssetRepository,
) {

    suspend fun likeOrUnlikeShorts(model: ShortsModel): Reaction.Like =
        withContext(Dispatchers.IO) {
            try {
                if (model.isLiked) {
                    assetRepository
                        .getAssetDetails(model.assetId)
                        .await()
                    // Runs only after the await succeeds, so a failed call leaves likeCount
                    // unchanged; for example 10 becomes 9 and LikeDown(9) is returned.
                    model.likeCount--
                    Reaction.Like.LikeDown(model.likeCount)
                } else {
                    assetRepository
                        .loadCast(model.assetId)
                        .await()
                    model.likeCount++
                    Reaction.Like.LikeUp(model.likeCount)
                }
            } catch (throwable: Throwable) {
                throw AssetActionError.LikeActionError(throwable.message.orEmpty())
            }
        }
}
