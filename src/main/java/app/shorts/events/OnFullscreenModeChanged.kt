/*
 * Action carrying an asset id and whether fullscreen was turned on or off.
 */
package app.shorts.events

import asset.action.ShortsAction

data class OnFullscreenModeChanged(
    val assetId: String,
    val fullscreenEnabled: Boolean
) : ShortsAction
