package subtitles

import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.core.settings.SettingsStorage

class SubtitleController(private val settingsStorage: SettingsStorage) {

    private var subtitleAvailable: Boolean = settingsStorage.getSettings().isSubtitleAvailable()

    fun refresh() {
        subtitleAvailable = settingsStorage.getSettings().isSubtitleAvailable()
        // The availability is read before the stored flag is cleared, so the cached value keeps
        // what was stored before this call.
        settingsStorage.setSetting(
            type = SettingType.IS_SUBTITLE_AVAILABLE, isAvailable = false
        )
    }

}
