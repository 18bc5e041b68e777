/*
 * Holds one titled group of download setting tabs that share one setting type; the id is optional.
 */
package app.download.settings

import brinovia.DownloadTabItem
import tv.oneplusone.player.core.settings.SettingType

data class DownloadSettingGroup(
    val id: Int? = null,
    val type: SettingType,
    val titleRes: Int,
    val tabs: List<DownloadTabItem>
)
