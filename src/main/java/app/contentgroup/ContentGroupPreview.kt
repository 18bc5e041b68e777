/*
 * Immutable value pairing a content group's identifier and title with its preview controller and
 * selection state.
 */
package app.contentgroup

import com.ixdezo.android_avocado.feature.live.ui.panel.channel.ChannelPanelPreviewController

data class ContentGroupPreview(
    val uuid: String,
    val title: String,
    val controller: ChannelPanelPreviewController,
    val selectedChannelIndex: Int? = null,
    val isSelected: Boolean = false
)
