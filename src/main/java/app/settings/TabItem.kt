/*
 * Immutable settings option, identified by id. It carries a display name given either as a literal
 * string or as a string resource, plus a flag for whether it is selected.
 */
package app.settings

import androidx.annotation.StringRes
import tv.oneplusone.player.core.settings.SettingType

/**
 * Represents a single selectable settings option.
 */
data class TabItem(val id: String, val type: SettingType, val name: String? = null,
                   @StringRes val nameRes: Int? = null, val isSelected: Boolean = false) {
    companion object factory {
        /**
         * Builds an item named only by a string resource; name stays null, so SettingsAdapter
         * falls back to nameRes when binding.
         */
        fun create(id: String = "", @StringRes nameRes: Int?, type: SettingType, selected: Boolean): TabItem = TabItem(
            id = id, type = type, nameRes = nameRes, isSelected = selected
        )
    }
}
