/*
 * Holds a content group's id, title, preview controller and optional selected channel index as one
 * value.
 */
package app.live.fullscreen

import com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.ChannelFullscreenPreviewController

data class ContentGroupPreview(
    val uuid: String,
    val title: String,
    val controller: ChannelFullscreenPreviewController,
    val selectedChannelIndex: Int?
)
