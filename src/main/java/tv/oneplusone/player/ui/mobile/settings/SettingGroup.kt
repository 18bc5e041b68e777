/*
 * Holds a group's title string resource, its tabs, and a mutable flag for whether a divider is
 * shown.
 */
package tv.oneplusone.player.ui.mobile.settings

import androidx.annotation.StringRes
import tv.oneplusone.player.ui.mobile.settings.tab.TabItem

data class SettingGroup @JvmOverloads constructor(
    @StringRes
    val titleRes: Int,
    val tabs: List<TabItem>,
    var hasDivider: Boolean = false
)
