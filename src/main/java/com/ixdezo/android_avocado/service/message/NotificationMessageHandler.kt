/*
 * Turns an incoming Intent or Uri into remote message info, and an action name into an Action.
 * Both parse methods hand the composite mapper a lookup that reads each key from intent extras or
 * URI query parameters.
 */
package com.ixdezo.android_avocado.service.message

import android.content.Intent
import android.net.Uri
import com.ixdezo.android_avocado.service.message.mappers.CompositeRemoteMessageMapper

class NotificationMessageHandler(
    private val mapper: MessageMapper, private val compositeMapper: CompositeRemoteMessageMapper
) : RemoteMessageHandler {

    override fun parseIntent(intent: Intent): RemoteMessageHandler.RemoteMessageInfo? {
        // The composite's map throws IllegalStateException when no mapper matches these extras.
        return compositeMapper.map { intent.getStringExtra(it) }
    }

    override fun parseAction(name: String?): RemoteMessageHandler.Action {
        return try {
            if (name != Intent.ACTION_VIEW) {
                // No matching actionName makes the !! throw, and the catch turns that into
                // DEFAULT.
                RemoteMessageHandler.Action.entries.firstOrNull { it.actionName == name }!!
            } else RemoteMessageHandler.Action.DEEP_LINK
        } catch (e: Throwable) {
            RemoteMessageHandler.Action.DEFAULT
        }
    }

    override fun parseUri(uri: Uri): RemoteMessageHandler.RemoteMessageInfo? {
        return compositeMapper.map { uri.getQueryParameter(it) }
    }
}
