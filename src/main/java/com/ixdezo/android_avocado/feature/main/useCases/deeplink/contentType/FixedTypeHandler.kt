/*
 * Base for handlers that match exactly one content type: canHandle compares the incoming type with
 * contentType, and because contentType is non-null, a null type never matches.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType

import com.ixdezo.android_avocado.service.message.RemoteMessageHandler

abstract class FixedTypeHandler : DeepLinkTypeHandler {
    abstract val contentType: RemoteMessageHandler.ContentType

    override fun canHandle(type: RemoteMessageHandler.ContentType?): Boolean {
        return type == contentType
    }
}
