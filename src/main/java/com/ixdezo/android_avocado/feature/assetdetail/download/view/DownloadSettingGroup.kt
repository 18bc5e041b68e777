/*
 * Data for one settings row: an optional view id used by per-language quality rows, the setting
 * type, a title resource and its tabs.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download.view

import androidx.annotation.StringRes
import com.ixdezo.android_avocado.feature.assetdetail.download.view.tab.DownloadTabItem
import tv.oneplusone.player.core.settings.SettingType

data class DownloadSettingGroup(
    val id: Int? = null,
    val type: SettingType,
    @StringRes val titleRes: Int,
    val tabs: List<DownloadTabItem>
)
