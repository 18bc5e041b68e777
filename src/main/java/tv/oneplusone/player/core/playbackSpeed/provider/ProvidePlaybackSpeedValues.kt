/*
 * Defines an interface with no members. Its companion object holds a private list of seven
 * SpeedValue constants in the fixed order MIN, LOW, NORMAL, MEDIUM, FAST_MEDIUM, FAST, MAX.
 */
package tv.oneplusone.player.core.playbackSpeed.provider

import tv.oneplusone.player.core.playbackSpeed.PlaybackSpeedConfigurator.SpeedValue

interface ProvidePlaybackSpeedValues {
    companion object {
        private val speedValues = listOf(
            SpeedValue.MIN,
            SpeedValue.LOW,
            SpeedValue.NORMAL,
            SpeedValue.MEDIUM,
            SpeedValue.FAST_MEDIUM,
            SpeedValue.FAST,
            SpeedValue.MAX
        )
    }
}
