/*
 * Holds one dialog row: two text lines, a selection flag and an optional payload.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download.dialog

data class ListItem<out T>(
    val title: String,
    val subtitle: String,
    val isSelected: Boolean,
    val data: T?
)
