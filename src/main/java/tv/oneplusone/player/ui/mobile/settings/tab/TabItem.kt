/*
 * Immutable tab entry for TabAdapter: id matches entries when diffing, name or nameRes supplies
 * its label, isSelected checks its button.
 */
package tv.oneplusone.player.ui.mobile.settings.tab

import tv.oneplusone.player.core.settings.SettingType

data class TabItem(
    val id: String,
    val type: SettingType,
    val name: String? = null,
    val nameRes: Int? = null,
    val isSelected: Boolean = false
) {
    companion object {
        /**
         * Builds an entry labelled only by a resource, with name left null.
         */
        fun create(id: String = "", nameRes: Int?, type: SettingType, isSelected: Boolean) = TabItem(id, type, null, nameRes, isSelected)
    }
}
