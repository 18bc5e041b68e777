/*
 * Data class holding a group's id, title, its own list controller and an optional selected channel
 * index.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.model

import com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.ChannelFullscreenPreviewController

data class ContentGroupPreview(
    val uuid: String,
    val title: String,
    val controller: ChannelFullscreenPreviewController,
    val selectedChannelIndex: Int?
)
