/*
 * Holds one tab's id, optional label, optional data and selected state.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.ui.tabs

data class TabItem<T>(
    val id: String,
    val name: String? = null,
    val data: T? = null,
    val isSelected: Boolean = false,
) {
    companion object
}
