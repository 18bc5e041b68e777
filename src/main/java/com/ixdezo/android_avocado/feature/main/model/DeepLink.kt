/*
 * Parsed deep link: content id, optional content type, and query parameters, which default to
 * empty.
 */
package com.ixdezo.android_avocado.feature.main.model

import com.ixdezo.android_avocado.service.message.RemoteMessageHandler.ContentType

data class DeepLink(val contentId: String, val contentType: ContentType?, val prams: Map<String, String> = emptyMap())
