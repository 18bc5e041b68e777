package app.player.settings

import androidx.annotation.StyleRes

/**
 *  @param defaults Current default user settings for quality and subtitles
 * The properties is using only for filling UI fields like dropdown, checkbox, switch etc.
 *
 */
internal data class DialogSettings(
    @StyleRes val themeId: Int,
    val defaults: UserDefaults,
    val qualities: List<ExoQuality>,
    val subtitles: List<ExoSubtitle>,
    val isKids: Boolean,
    val isPlaybackControlVisible: Boolean
)
