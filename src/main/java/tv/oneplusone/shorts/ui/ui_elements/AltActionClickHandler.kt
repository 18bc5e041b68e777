/*
 * A click callback bound to one asset that sends an add-to-favorite action with its id.
 */
package tv.oneplusone.shorts.ui.ui_elements

import asset.action.AssetAction
import asset.action.ShortsAction as BaseEvent
import app.asset3.ShortAssetUIModel

internal class AltActionClickHandler(
    private val onActionClick: (BaseEvent) -> Unit,
    private val shortAssetUIModel: ShortAssetUIModel,
) : () -> Unit {
    override fun invoke() {
        // Sent without regard to the asset's current favorite state.
        onActionClick(AssetAction.AddToFavorite(shortAssetUIModel.assetId))
    }
}
