/*
 * Action that turns sound on or off for the short with shortId.
 */
package app.shorts.events

import asset.action.ShortsAction

data class SetSoundEnabled(
    val shortId: String,
    val soundEnabled: Boolean
) : ShortsAction
