/*
 * Holds the theme id, user defaults, quality and subtitle choices, plus kids and playback-control
 * flags.
 */
package tv.oneplusone.player.core.model

data class DialogSettings(
    val themeId: Int,
    val defaults: UserDefaults,
    val qualities: List<ExoQuality>,
    val subtitles: List<ExoSubtitle>,
    val isKids: Boolean,
    val isPlaybackControlVisible: Boolean,
)
