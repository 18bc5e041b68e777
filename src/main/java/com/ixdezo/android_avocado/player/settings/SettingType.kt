/*
 * Player setting kinds, each with its title string; AUDIO_TRACK and AUDIO_FILE share one title.
 */
package com.ixdezo.android_avocado.player.settings

import resources.PlayerStrings

enum class SettingType(val titleRes: Int) {
    QUALITY(PlayerStrings.quality),
    AUDIO_TRACK(PlayerStrings.audio),
    AUDIO_FILE(PlayerStrings.audio),
    SUBTITLE(PlayerStrings.subtitles),
    RATIO(PlayerStrings.ratio)
}
