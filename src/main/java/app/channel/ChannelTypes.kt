/*
 * Adds isVirtualChannel to SelectedChannel; it is true only when channelType is VIRTUAL.
 */
package app.channel

import com.ixdezo.android.domain.model.asset.live.ChannelType

val SelectedChannel.isVirtualChannel: Boolean
    get() = channelType == ChannelType.VIRTUAL
