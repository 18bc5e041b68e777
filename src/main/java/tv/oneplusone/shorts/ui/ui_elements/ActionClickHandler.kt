/*
 * A no-argument click callback bound to one asset; each call sends an open-details event carrying
 * that asset's id.
 */
package tv.oneplusone.shorts.ui.ui_elements

import asset.action.ShortsAction as BaseEvent
import asset.action.OpenAssetDetailsEvent
import app.asset3.ShortAssetUIModel

internal class ActionClickHandler(
    private val onActionClick: (BaseEvent) -> Unit,
    private val shortAssetUIModel: ShortAssetUIModel,
) : () -> Unit {
    override fun invoke() {
        onActionClick(OpenAssetDetailsEvent(shortAssetUIModel.assetId))
    }
}
