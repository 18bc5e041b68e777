/*
 * Reports whether a selected channel's type is the virtual channel type.
 */
package com.ixdezo.android_avocado.feature.live.model

import com.ixdezo.android.domain.model.asset.live.ChannelType

fun SelectedChannel.isVirtual(): Boolean = channelType == ChannelType.VIRTUAL
