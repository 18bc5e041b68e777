/*
 * Picks among child mappers by delegating to the first one, in list order, whose matches accepts
 * the parameters. When several match, list order decides which one produces the info.
 */
package com.ixdezo.android_avocado.service.message.mappers

import com.ixdezo.android_avocado.service.message.RemoteMessageHandler

class CompositeRemoteMessageMapper(private val list: List<RemoteMessageInfoMapper<out RemoteMessageHandler.RemoteMessageInfo>>) :
    RemoteMessageInfoMapper<RemoteMessageHandler.RemoteMessageInfo>() {

    override fun matches(paramsProvider: (String) -> String?): Boolean {
        // Yields false for an empty list or when no child matches.
        return list.firstOrNull { it.matches(paramsProvider) }?.matches(paramsProvider) ?: false
    }

    override fun createInfo(paramsProvider: (String) -> String?): RemoteMessageHandler.RemoteMessageInfo? {
        // Reached only through map after matches passed, so firstOrNull finds a child; that
        // child's map checks matches again before building.
        return list.firstOrNull { it.matches(paramsProvider) }!!.map(paramsProvider)
    }
}
