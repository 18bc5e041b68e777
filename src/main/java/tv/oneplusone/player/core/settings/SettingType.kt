package tv.oneplusone.player.core.settings

/**
 * The kinds of player and download settings a user picks; each is also the key its choice is
 * stored under.
 */
enum class SettingType {
    QUALITY,
    QUALITY_NEW,
    AUDIO_TRACK,
    AUDIO_FILE,
    SUBTITLE,
    IS_SUBTITLE_AVAILABLE,
    RATIO,
    PLAYBACK_SPEED,
    STORAGE
}
