package app.asset.delegate

import com.ixdezo.android.domain.model.asset.asset_mutation.AssetActionModel
import reaction.Reaction

/**
 * Carries out an asset action (AbstractAssetActionProxy hands each one here) and answers its reaction.
 */
interface AssetActionDelegate {
    suspend fun favorite(assetModel: AssetActionModel): Reaction

    suspend fun recommend(assetModel: AssetActionModel): Reaction

    suspend fun like(assetModel: AssetActionModel): Reaction

    suspend fun dislike(assetModel: AssetActionModel): Reaction

    suspend fun info(assetModel: AssetActionModel): Reaction
}
