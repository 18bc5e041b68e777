/*
 * Maps a network channel type to the domain one: Virtual becomes VIRTUAL and every other value
 * becomes IP.
 */
@file:JvmName("LiveChannelResponseMapperKt")

package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.wildfire.network.model.assets.LiveChannelType
import com.ixdezo.android.domain.model.asset.live.ChannelType

fun mapChannelType(type: LiveChannelType): ChannelType {
    return when (type) {
        LiveChannelType.Virtual -> {
            ChannelType.VIRTUAL
        }

        else -> {
            ChannelType.IP
        }
    }
}
