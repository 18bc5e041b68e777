package tv.oneplusone.player.ui.mobile.settings

import tv.oneplusone.player.core.model.ExoQuality
import tv.oneplusone.player.core.model.ExoSubtitle
import tv.oneplusone.player.core.model.SelectableSetting
import tv.oneplusone.player.core.model.UserDefaults
import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.ui.mobile.settings.tab.TabItem

internal interface SettingsProvider {
    /**
     * The qualities and subtitles lists may contain null entries, so implementations must accept
     * them.
     */
    fun buildSettings(
        type: SettingType,
        userDefaults: UserDefaults,
        qualities: List<ExoQuality?>,
        subtitles: List<ExoSubtitle?>,
        lastAudioTrackId: String
    ): List<SelectableSetting>

    /**
     * tabItem may be null, yet a non-null setting must always be returned.
     */
    fun getSelectableSetting(tabItem: TabItem?): SelectableSetting
}
