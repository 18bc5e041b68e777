/*
 * Mutable holder pairing a speed label and multiplier with whether it is currently selected.
 */
package tv.oneplusone.player.core.model

data class PlaybackSpeedInfo(
    var name: String,
    var isSelected: Boolean,
    var value: Float,
)
