/*
 * Caches the stored subtitle-enabled flag when created and again on each refresh. Every refresh
 * also writes false to the subtitle-available setting.
 */
package subtitles

import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.core.settings.UserDefaultsStorage

class SubtitleController(private val settingsStorage: UserDefaultsStorage) {

    /**
     * Read from storage during construction, so the storage must be usable before this controller
     * is built.
     */
    private var subtitleAvailable: Boolean = settingsStorage.getUserDefaults().isSubtitleEnabled

    fun refresh() {
        subtitleAvailable = settingsStorage.getUserDefaults().isSubtitleEnabled
        settingsStorage.putBoolean(
            type = SettingType.IS_SUBTITLE_AVAILABLE, data = false
        )
    }

}
