package tv.oneplusone.player.core.listener

import tv.oneplusone.player.core.model.SelectableSetting

/**
 * Receives the setting the user picked in the player settings.
 */
interface SettingsActionListener {
    fun onSettingSelected(selectableSetting: SelectableSetting)
}
