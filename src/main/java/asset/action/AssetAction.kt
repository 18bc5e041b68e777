/*
 * Closed set of user actions on one asset. Each action is a ShortsAction that pairs a fixed
 * AssetActionsType with the asset id. The base class keeps the id privately, and each subclass
 * exposes it again as assetId.
 */
package asset.action

import com.ixdezo.android.domain.feature.asset_action.type.AssetActionsType

sealed class AssetAction(val type: AssetActionsType, private val id: String): ShortsAction {
    abstract val assetId: String

    data class Dislike(override val assetId: String): AssetAction(AssetActionsType.DISLIKE_ACTION, assetId)
    data class Like(override val assetId: String): AssetAction(AssetActionsType.LIKE_ACTION, assetId)
    data class AddToFavorite(override val assetId: String): AssetAction(AssetActionsType.FAVORITE, assetId)
    data class Recommend(override val assetId: String): AssetAction(AssetActionsType.RECOMMEND, assetId)
    /**
     * Share is the only action that also carries a slug.
     */
    data class Share(override val assetId: String, val slug: String): AssetAction(AssetActionsType.SHARE, assetId)
}
