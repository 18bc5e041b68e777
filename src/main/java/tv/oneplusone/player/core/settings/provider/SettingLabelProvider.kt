/*
 * Maps each SettingType to an Android string resource id that is used as its label.
 */
package tv.oneplusone.player.core.settings.provider

import androidx.annotation.StringRes
import tv.oneplusone.player.core.settings.SettingType

interface SettingLabelProvider {
    @StringRes
    fun getLabel(settingType: SettingType): Int
}
