/*
 * Display data for one episode card; progress is a percentage and isSelected shows the
 * now-watching marker.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.episode.model

data class JalmeRoPreview(
    val uuid: String,
    val title: String,
    val imageUrl: String?,
    val durationSec: String,
    val progress: Int,
    val isSelected: Boolean,
    val freeLabel: Boolean,
    val subtitle: String
)
