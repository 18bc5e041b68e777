/*
 * Maps content-style messages (movies, series, channels, groups, areas, promo codes, download
 * settings, packages) into ContentInfo. Matching is broad, but building the info needs both a
 * content type and a content id; title and provider fall back to empty strings.
 */
package com.ixdezo.android_avocado.service.message.mappers

import com.ixdezo.android_avocado.service.message.RemoteMessageHandler

class ContentInfoMapper : RemoteMessageInfoMapper<RemoteMessageHandler.RemoteMessageInfo.ContentInfo>() {

    override fun matches(paramsProvider: (String) -> String?): Boolean {
        val type = paramsProvider.readContentType()
        // A null content type also matches, so a message with no type is accepted here, yet
        // createInfo then returns null for it.
        return type == null || type in setOf(
            RemoteMessageHandler.ContentType.MOVIE,
            RemoteMessageHandler.ContentType.SERIES,
            RemoteMessageHandler.ContentType.LIVE_CHANNEL,
            RemoteMessageHandler.ContentType.CONTENT_GROUP,
            RemoteMessageHandler.ContentType.CONTENT_AREA,
            RemoteMessageHandler.ContentType.PROMO_CODE,
            RemoteMessageHandler.ContentType.SETTING_DOWNLOAD,
            RemoteMessageHandler.ContentType.PACKAGE
        )

    }

    override fun createInfo(paramsProvider: (String) -> String?): RemoteMessageHandler.RemoteMessageInfo.ContentInfo? {
        val contentType = paramsProvider.readContentType()
        val contentId = paramsProvider.readContentId()
        // Both values are needed: a type of MOVIE with no id yields null instead of ContentInfo.
        return if (contentType != null && contentId != null) {
            RemoteMessageHandler.RemoteMessageInfo.ContentInfo(
                contentId, paramsProvider.readTitle(), paramsProvider.readProvider(), contentType
            )
        } else {
            null
        }
    }

    /**
     * Reads the raw id under the CONTENT_ID key; a null here makes createInfo return null.
     */
    fun ((String) -> String?).readContentId() =
        this.invoke(RemoteMessageHandler.Key.CONTENT_ID.value)

    /**
     * An absent provider becomes "", so ContentInfo never receives null here.
     */
    fun ((String) -> String?).readProvider() =
        this.invoke(RemoteMessageHandler.Key.PROVIDER.value) ?: ""

    /**
     * An absent title likewise becomes "" rather than null.
     */
    fun ((String) -> String?).readTitle() =
        this.invoke(RemoteMessageHandler.Key.TITLE.value) ?: ""
}
