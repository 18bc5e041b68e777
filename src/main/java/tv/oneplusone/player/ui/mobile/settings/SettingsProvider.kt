package tv.oneplusone.player.ui.mobile.settings

import tv.oneplusone.player.core.model.ExoQuality
import tv.oneplusone.player.core.model.ExoSubtitle
import tv.oneplusone.player.core.model.SelectableSetting
import tv.oneplusone.player.core.model.UserDefaults
import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.ui.mobile.settings.tab.TabItem

interface SettingsProvider {
    /**
     * The tabs of one setting type; an empty list leaves the type out of the dialog.
     */
    fun buildSettings(
        type: SettingType,
        userDefaults: UserDefaults,
        qualities: List<ExoQuality>,
        subtitles: List<ExoSubtitle>,
        lastAudioTrackId: String?
    ): List<TabItem>

    /**
     * The setting a picked tab stands for, or null when it stands for none.
     */
    fun getSelectableSetting(tabItem: TabItem): SelectableSetting?
}
