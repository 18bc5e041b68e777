/*
 * Turns off subtitle availability in stored user defaults, first keeping the subtitle-enabled flag
 * as it stood.
 */
package tv.oneplusone.player.ui.mobile.settings.applier

import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.core.settings.UserDefaultsStorage

class VirtualSubtitlesDisablerWorkaround(private val settingsStorage: UserDefaultsStorage) {

    private var subtitleAvailable: Boolean = settingsStorage.getUserDefaults().isSubtitleEnabled

    fun disableSubtitles() {
        // The snapshot is read before the write, so it holds the prior enabled value.
        subtitleAvailable = settingsStorage.getUserDefaults().isSubtitleEnabled
        settingsStorage.putBoolean(SettingType.IS_SUBTITLE_AVAILABLE, false)
    }

}
