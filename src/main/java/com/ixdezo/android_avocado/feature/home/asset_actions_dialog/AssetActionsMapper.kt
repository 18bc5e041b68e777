/*
 * Builds the list of action items for one asset, choosing each item's title, icon and tint from
 * the asset's current flags. `mapSingle` always returns four items in a fixed order: favorite,
 * recommend, like, share. Titles come through the resource provider, so a missing string gives an
 * empty title rather than a failure. The result is a Compose snapshot list, so code that later
 * changes it can trigger recomposition.
 */
package com.ixdezo.android_avocado.feature.home.asset_actions_dialog

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color

import app.mapping2.Mapper2
import app.resources2.ResourceProvider

import com.ixdezo.android.domain.feature.asset_action.type.AssetActionsType
import com.ixdezo.android_avocado.R

import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel

class AssetActionsMapper(
    private val resourcesProvider: ResourceProvider,
) : Mapper2<BaseAssetModel, SnapshotStateList<AssetActionModel>> {

    override fun mapSingle(source: BaseAssetModel): SnapshotStateList<AssetActionModel> {
        // The order of the `add` calls sets the order of the list, so reordering them changes the
        // order of the rows built from it.
        return mutableStateListOf<AssetActionModel>().apply {
            add(createFavoriteItem(source))
            add(createRecommendItem(source))
            add(createLikeItem(source))
            add(createShareItem())
        }
    }

    /**
     * `isInWatchList` picks both the title and the icon. An asset already in the watch list gets
     * the remove-from-favorites text and the selected icon.
     */
    private fun createFavoriteItem(asset: BaseAssetModel): AssetActionModel {
        val inWatchList = asset.isInWatchList
        val title = if (inWatchList) {
            resourcesProvider.getStringOrEmpty(R.string.action_delete_favorites_item_title)
        } else {
            resourcesProvider.getStringOrEmpty(R.string.action_add_to_favorites_item_title)
        }
        val icon = if (inWatchList) {
            R.drawable.ic_add_to_watch_list_selected_24
        } else {
            R.drawable.ic_add_to_watch_list_24
        }

        return AssetActionModel(
            type = AssetActionsType.FAVORITE,
            title = title,
            icon = icon,
        )
    }

    /**
     * Only this item sets its tint. A liked asset gets the like colour, and any other asset gets
     * the `text_50` colour.
     */
    private fun createLikeItem(asset: BaseAssetModel): AssetActionModel {
        val iconTint = if (asset.isLiked) R.color.action_item_like_color else R.color.text_50
        return AssetActionModel(
            type = AssetActionsType.LIKE_ACTION,
            title = asset.likeCount.toString(),
            icon = R.drawable.icon_like,
            iconTint = Color(resourcesProvider.getColor(iconTint)),
        )
    }

    /**
     * `isDisliked` picks the "no recommend" title and the dislike icon. Otherwise the item shows
     * the recommend title and the like icon.
     */
    private fun createRecommendItem(asset: BaseAssetModel): AssetActionModel {
        val notRecommended = asset.isDisliked
        val title = if (notRecommended) {
            resourcesProvider.getStringOrEmpty(R.string.action_no_recommend_item_title)
        } else {
            resourcesProvider.getStringOrEmpty(R.string.action_recommend_item_title)
        }
        val icon = if (notRecommended) {
            R.drawable.ic_dislike_24
        } else {
            R.drawable.ic_like_24
        }

        return AssetActionModel(
            type = AssetActionsType.RECOMMEND,
            title = title,
            icon = icon,
        )
    }

    /**
     * The share item does not depend on the asset, so its title and icon never change.
     */
    private fun createShareItem(): AssetActionModel {
        val title = resourcesProvider.getStringOrEmpty(R.string.action_share_item_title)

        return AssetActionModel(
            type = AssetActionsType.SHARE,
            title = title,
            icon = R.drawable.ic_share_24,
        )
    }
}
