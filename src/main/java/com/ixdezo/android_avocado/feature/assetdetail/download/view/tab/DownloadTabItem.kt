/*
 * One download setting tab: an id used for diffing, a setting type, a label given as text or a
 * resource, and a selection state.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download.view.tab

import tv.oneplusone.player.core.settings.SettingType

data class DownloadTabItem(
    val id: String,
    val type: SettingType,
    val name: String? = null,
    val nameRes: Int? = null,
    val isSelected: Boolean = false
)
