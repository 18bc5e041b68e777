/*
 * Converts deep links between DeepLinkPayload objects and URI strings in the app's own scheme,
 * held in APP_URI. buildUri writes the scheme, then the path segment for the content type, then
 * the content id, then each parameter as a query parameter. parseDeepLink runs the other way. It
 * finds the content type by substring tests against the scheme-prefixed segments, removes that
 * prefix to get the id, and reads the query parameters back out. The class keeps no state besides
 * the constant, so calls can come in any order.
 */
package app.deeplink3

import android.net.Uri
import deeplink2.DeepLinkPayload
import com.ixdezo.android.data.util.logger.Logger
import tv.oneplusone.deeplink.api.models.DeepLinkContentType

class DeepLinkMapper {
    companion object {
        const val APP_URI = "com.kyivstar.tv.mobile://"
    }

    /**
     * CONTENT_AREA maps to an empty segment, so its URI is the scheme followed directly by the id.
     * parseDeepLink sends any scheme link that matches no listed segment back to CONTENT_AREA, so
     * this mapping and that fallback agree.
     */
    private fun toPathSegment(type: DeepLinkContentType): String = when (type) {
        DeepLinkContentType.MOVIE -> "movie"
        DeepLinkContentType.SERIES -> "series"
        DeepLinkContentType.LIVE_CHANNEL -> "live-channels"
        DeepLinkContentType.SPORT_EVENT -> "event"
        DeepLinkContentType.MATCH_CENTER -> "match_center"
        DeepLinkContentType.CONTENT_GROUP -> "group"
        DeepLinkContentType.CONTENT_AREA -> ""
        DeepLinkContentType.PROMO_CODE -> "promo"
        DeepLinkContentType.SETTING_DOWNLOAD -> "settings_download"
        DeepLinkContentType.CONNECT_DEVICE -> "connect_device"
        DeepLinkContentType.QA -> "qa"
        DeepLinkContentType.DOWNLOADS -> "downloads"
        DeepLinkContentType.PACKAGE_DETAILS -> "package_details"
        DeepLinkContentType.ACCOUNT_CREATE -> "account_create"
        DeepLinkContentType.ACCOUNT_INFO -> "account_info"
        DeepLinkContentType.ACTOR_PAGE -> "actor_page"
        DeepLinkContentType.MY_VIDEO -> "my_video"
        DeepLinkContentType.PACKAGE -> "packages"
        DeepLinkContentType.GIVEAWAYS -> "giveaways"
    }

    /**
     * Both substrings may appear anywhere in the text, not only in the host or path.
     */
    fun CharSequence.isWebPackagesLink() = contains("tv.kyivstar.ua")
            && contains("account/packages")

    fun buildUri(deepLink: DeepLinkPayload): String {
        val pathSegment = deepLink.contentType?.let(::toPathSegment).orEmpty()
        // The segment and id are joined without a separator, so contentId must bring its own
        // leading "/". A null type gives an empty segment.
        var builder = Uri.parse("$APP_URI$pathSegment${deepLink.contentId}")
            .buildUpon()

        // Each key and value goes through toString, and a null value is passed on as null. The
        // builder encodes these values as it adds them.
        deepLink.params.forEach { (key, value) ->
            builder = builder.appendQueryParameter(key.toString(), value?.toString())
        }

        return builder.build().toString()
    }

    fun parseDeepLink(source: String): DeepLinkPayload {
        val (placeSegment, contentType) = when {
            source.contains("${APP_URI}packages") -> Pair("packages", DeepLinkContentType.PACKAGE)
            source.isWebPackagesLink() -> Pair("packages", DeepLinkContentType.PACKAGE)
            source.contains("${APP_URI}promo") -> Pair("promo", DeepLinkContentType.PROMO_CODE)
            source.contains("${APP_URI}giveaways") -> Pair("giveaways", DeepLinkContentType.GIVEAWAYS)
            // App links give no content type and an empty segment, so only the scheme is removed
            // when the id is derived.
            source.contains("${APP_URI}app") -> Pair("", null)
            source.contains("${APP_URI}group") -> Pair("group", DeepLinkContentType.CONTENT_GROUP)
            source.contains("${APP_URI}movie") -> Pair("movie", DeepLinkContentType.MOVIE)
            source.contains("${APP_URI}series") -> Pair("series", DeepLinkContentType.SERIES)
            source.contains("${APP_URI}live-channels") ->
                Pair("live-channels", DeepLinkContentType.LIVE_CHANNEL)

            source.contains("${APP_URI}event") ->
                Pair("event", DeepLinkContentType.SPORT_EVENT)

            source.contains("${APP_URI}match_center") ->
                Pair("match_center", DeepLinkContentType.MATCH_CENTER)

            source.contains("${APP_URI}settings_download") ->
                Pair("settings_download", DeepLinkContentType.SETTING_DOWNLOAD)

            source.contains("${APP_URI}downloads") ->
                Pair("downloads", DeepLinkContentType.DOWNLOADS)

            source.contains("${APP_URI}qa") ->
                Pair("qa", DeepLinkContentType.QA)

            source.contains("${APP_URI}connect_device") ->
                Pair("connect_device", DeepLinkContentType.CONNECT_DEVICE)

            source.contains("${APP_URI}package_details") ->
                Pair("package_details", DeepLinkContentType.PACKAGE_DETAILS)

            source.contains("${APP_URI}account_create") ->
                Pair("account_create", DeepLinkContentType.ACCOUNT_CREATE)

            source.contains("${APP_URI}account_info") ->
                Pair("account_info", DeepLinkContentType.ACCOUNT_INFO)

            source.contains("${APP_URI}actor_page") ->
                Pair("actor_page", DeepLinkContentType.ACTOR_PAGE)

            source.contains("${APP_URI}my_video") ->
                Pair("my_video", DeepLinkContentType.MY_VIDEO)

            // Any other link in the app scheme becomes CONTENT_AREA, with everything after the
            // scheme kept as the id.
            source.contains(APP_URI) -> Pair("", DeepLinkContentType.CONTENT_AREA)
            else -> {
                // Sources outside the scheme, including web package links, have no scheme prefix
                // to remove. For these the id is the whole source up to the first "?".
                Logger.withTag("DeepLink").debug("Unknown deeplink uri - $source")
                Pair("", null)
            }
        }

        val contentId = source.replace("$APP_URI$placeSegment", "")
        val uri = Uri.parse(source)
        // A parameter with no value maps to an empty string. For a repeated key only the first
        // value is kept.
        val parameters = uri
            .queryParameterNames.map {
                it to uri.getQueryParameter(it).orEmpty()
            }.toMap()

        return DeepLinkPayload(
            contentId = contentId
                .split("?")
                .first(),
            contentType = contentType,
            params = parameters
        )
    }

}
