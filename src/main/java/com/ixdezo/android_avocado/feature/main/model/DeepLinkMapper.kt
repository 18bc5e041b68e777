/*
 * Converts deep link strings to DeepLink values and back. mapSingle checks the source against the
 * app scheme plus each known segment in a fixed order, and the first match gives the stripped
 * prefix and content type. It then removes that prefix and the query string to get the content id,
 * and collects the query parameters. buildUri reverses this by joining the scheme, the type's path
 * segment, the id and the parameters.
 */
package com.ixdezo.android_avocado.feature.main.model

import android.net.Uri
import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android_avocado.service.message.RemoteMessageHandler.ContentType
import timber.log.Timber

class DeepLinkMapper : Mapper<String, DeepLink> {

    /**
     * Content area maps to an empty segment, so the id follows the scheme directly.
     */
    private fun ContentType.toPathSegment(): String {
        return when (this) {
            ContentType.MOVIE -> "movie"
            ContentType.SERIES -> "series"
            ContentType.LIVE_CHANNEL -> "live"
            ContentType.CONTENT_GROUP -> "group"
            ContentType.CONTENT_AREA -> ""
            ContentType.PACKAGE -> "packages"
            ContentType.PROMO_CODE -> "promo"
            ContentType.SETTING_DOWNLOAD -> "settings_download"
            ContentType.CONNECT_DEVICE -> "connect_device"
            ContentType.DOWNLOADS -> "downloads"
            // mapSingle never yields these types, so no link of the app's scheme carries them.
            ContentType.SPORT_EVENT, ContentType.MATCH_CENTER, ContentType.QA -> ""
        }
    }

    /**
     * A source that holds both substrings is mapped to a package link even without the app scheme;
     * since the scheme prefix is then absent, mapSingle keeps the whole source before '?' as the
     * content id.
     */
    fun CharSequence.isPackagesLink(): Boolean {
        return contains("tv.provider.example") && contains("account/packages")
    }

    @Suppress("CyclomaticComplexMethod")
    override fun mapSingle(source: String): DeepLink {
        val (rawPath, contentType) = when {
            source.contains("$DEEPLINK_URI$PACKAGE_SEGMENT") || source.isPackagesLink() -> PACKAGE_SEGMENT to ContentType.PACKAGE
            source.contains("$DEEPLINK_URI$PROMO_SEGMENT") -> PROMO_SEGMENT to ContentType.PROMO_CODE
            // App links strip only the scheme, so the content id keeps the "app" text and the type
            // is null.
            source.contains("$DEEPLINK_URI$APP_SEGMENT") -> "" to null
            source.contains("$DEEPLINK_URI$GROUP_SEGMENT") -> GROUP_SEGMENT to ContentType.CONTENT_GROUP
            source.contains("$DEEPLINK_URI$MOVIE_SEGMENT") -> MOVIE_SEGMENT to ContentType.MOVIE
            source.contains("$DEEPLINK_URI$SERIES_SEGMENT") -> SERIES_SEGMENT to ContentType.SERIES
            source.contains("$DEEPLINK_URI$LIVE_SEGMENT") -> LIVE_SEGMENT to ContentType.LIVE_CHANNEL
            source.contains("$DEEPLINK_URI$SETTINGS_DOWNLOAD_SEGMENT") -> SETTINGS_DOWNLOAD_SEGMENT to ContentType.SETTING_DOWNLOAD
            source.contains("$DEEPLINK_URI$DOWNLOADS_SEGMENT") -> DOWNLOADS_SEGMENT to ContentType.DOWNLOADS
            source.contains("$DEEPLINK_URI$CONNECT_DEVICE_SEGMENT") -> CONNECT_DEVICE_SEGMENT to ContentType.CONNECT_DEVICE

            // Any other link of the scheme is a content area whose whole remainder is the id,
            // matching the empty segment buildUri uses for that type.
            source.contains(DEEPLINK_URI) -> {
                "" to ContentType.CONTENT_AREA
            }

            else -> {
                // The scheme is absent here, so the replace below removes nothing and the id is
                // the source up to '?'.
                Timber.tag(DEEPLINK_TAG).d("Unknown deeplink uri - $source")
                "" to null
            }
        }

        // replace drops every occurrence of the prefix, not only the leading one.
        val contentPath = source.replace("$DEEPLINK_URI$rawPath", "")
        // Names repeated in the query keep only their first value, and a name with no value maps
        // to an empty string.
        val queryParams = with(Uri.parse(source)) { queryParameterNames.associateWith { getQueryParameter(it).orEmpty() } }
        // Cuts at the first '?', so the id never carries query text.
        val contentPathWithoutParams = contentPath.split("?").first()

        return DeepLink(contentPathWithoutParams, contentType, queryParams)
    }

    fun buildUri(deepLink: DeepLink): String {
        // A null type gives an empty segment, the same as a content area.
        val path = deepLink.contentType?.toPathSegment().orEmpty()

        val baseUri = Uri.parse("$DEEPLINK_URI$path${deepLink.contentId}")
        val uriBuilder = baseUri.buildUpon()
        for ((key, value) in deepLink.prams) {
            uriBuilder.appendQueryParameter(key, value)
        }

        return uriBuilder.build().toString()
    }

    companion object {
        private const val DEEPLINK_TAG = "DeepLink"
        private const val DEEPLINK_URI = "com.example.tv.mobile://"
        private const val APP_SEGMENT = "app"
        private const val GROUP_SEGMENT = "group"
        private const val SERIES_SEGMENT = "series"
        private const val MOVIE_SEGMENT = "movie"
        private const val LIVE_SEGMENT = "live"
        private const val PACKAGE_SEGMENT = "packages"
        private const val PROMO_SEGMENT = "promo"
        private const val SETTINGS_DOWNLOAD_SEGMENT = "settings_download"
        private const val CONNECT_DEVICE_SEGMENT = "connect_device"
        private const val DOWNLOADS_SEGMENT = "downloads"
    }
}
