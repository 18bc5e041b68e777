/*
 * Contract for deep-link handlers: canHandle reports whether a content type, possibly null,
 * belongs to the handler, and handle turns the link data into a DeepLinkAction.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType

import com.ixdezo.android_avocado.feature.main.model.DeepLinkAction
import com.ixdezo.android_avocado.service.message.RemoteMessageHandler
import io.reactivex.Single

interface DeepLinkTypeHandler {
    fun canHandle(type: RemoteMessageHandler.ContentType?): Boolean
    fun handle(contentId: String, contentType: RemoteMessageHandler.ContentType?, params: Map<String, String?>): Single<DeepLinkAction>
}
