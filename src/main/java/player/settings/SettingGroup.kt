/*
 * Holds one settings row's title resource, its tabs, and whether a divider follows it.
 */
package player.settings

import androidx.annotation.StringRes
import app.settings.TabItem

data class SettingGroup(
    @StringRes val titleRes: Int,
    val tabs: List<TabItem>,
    var hasDivider: Boolean = false,
)
