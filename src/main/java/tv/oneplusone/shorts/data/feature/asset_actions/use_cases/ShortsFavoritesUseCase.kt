/*
 * Toggles a shorts asset's favorite state on Dispatchers.IO. When the model is already in the
 * watch list it awaits loadRelated and reports Off, otherwise it awaits loadSimilar and reports
 * On. The model itself is not changed.
 */
package tv.oneplusone.shorts.data.feature.asset_actions.use_cases

import app.content3.AssetRepository
import com.ixdezo.android.domain.feature.asset_action.result.AssetActionError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import reaction.Reaction
import app.shorts.model.ShortsModel

class ShortsFavoritesUseCase(
    private val assetRepository: AssetRepository,
) {

    suspend fun addToFavorite(model: ShortsModel): Reaction.Toggle =
        withContext(Dispatchers.IO) {
            try {
                if (model.isInWatchList) {
                    assetRepository
                        .loadRelated(model.assetId)
                        .await()
                    Reaction.Toggle.Off
                } else {
                    assetRepository
                        .loadSimilar(model.assetId)
                        .await()
                    Reaction.Toggle.On
                }
            } catch (throwable: Throwable) {
                // Any failure, including one from the awaited calls, is rethrown as
                // AddToFavoriteActionError; a null message becomes an empty string.
                throw AssetActionError.AddToFavoriteActionError(throwable.message.orEmpty())
            }
        }
}
