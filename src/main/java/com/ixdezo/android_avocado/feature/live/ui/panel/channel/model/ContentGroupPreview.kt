/*
 * Immutable state of one content group in the channel panel, tying its id and title to the
 * controller that lists its channels.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.channel.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ixdezo.android_avocado.feature.live.ui.panel.channel.ChannelPanelPreviewController

@StabilityInferred(parameters = 0)
data class ContentGroupPreview(
    val uuid: String,
    val title: String,
    val controller: ChannelPanelPreviewController,
    val selectedChannelIndex: Int? = null,
    val isSelected: Boolean = false
)
