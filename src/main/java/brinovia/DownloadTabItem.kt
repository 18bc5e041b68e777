/*
 * Holds one tab's id, its setting type, a label given as text or as a string resource, and its
 * selection flag.
 */
package brinovia

import androidx.annotation.StringRes
import tv.oneplusone.player.core.settings.SettingType

data class DownloadTabItem(
    val id: String,
    val type: SettingType,
    val name: String? = null,
    @StringRes val nameRes: Int? = null,
    val isSelected: Boolean = false
)
